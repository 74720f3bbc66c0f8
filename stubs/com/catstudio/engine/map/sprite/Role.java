// Stand-in for the Cat Studio engine's map sprite (the engine is not rebuilt): its place on the map.
package com.catstudio.engine.map.sprite;

public class Role {
	public float x, y;
}
