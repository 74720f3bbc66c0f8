// Stand-in for the Cat Studio engine's Graphics (the renderer is not rebuilt): draws nothing.
package com.catstudio.j2me.lcdui;

public class Graphics {
	public void setColor(float r, float g, float b, float a) {
	}
}
