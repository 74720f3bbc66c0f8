// Stand-in for the Cat Studio engine's Tool: the distance between two points.
package com.catstudio.engine.util;

public class Tool {
	public static float getDistance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}
}
