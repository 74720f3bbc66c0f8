// Stand-in for the Cat Studio engine's sprite player (the renderer is not rebuilt): keeps the scale, draws nothing.
package com.catstudio.engine.animation.normal;

import com.catstudio.j2me.lcdui.Graphics;

public class Playerr {
	public float scale = 1f;

	public Playerr(String file, boolean cache, boolean load) {
	}

	public void setAction(int action, int loop) {
	}

	public void playAction() {
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void paint(Graphics g, float x, float y) {
	}

	public void clear() {
	}
}
