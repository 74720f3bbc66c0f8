/*
 * Base for projectiles on a PMap. Each carries a position, power, a speed, a dead flag and the
 * walk type it hits, and subclasses supply paint, logic, clear and execute.
 */
package com.ralrelio.epicdefense.bullet;

import com.catstudio.engine.map.perspective.PMap;
import com.catstudio.engine.util.Tool;
import com.catstudio.j2me.lcdui.Graphics;

public abstract class BaseBullet {
	public PMap map;
	public float x;
	public float y;
	public int power;
	public float lineSpeed;
	public boolean dead;
	/** The enemy walk type that this bullet hits. */
	public int walkType;

	/**
	 * Returns the step {dx, dy} of one frame from (x, y) toward the target at the given speed.
	 */
	public float[] calcSpeed(float x, float y, float targetX, float targetY, float speed) {
		float distance = Tool.getDistance(x, y, targetX, targetY);
		// A zero distance would divide by zero, so a bullet already on its target gets no step at
		// all.
		if (distance == 0) {
			return new float[] { 0, 0 };
		}
		// The unit direction is scaled by speed. From (0, 0) to (3, 4) at speed 10, the distance
		// is 5 and the step is (6, 8).
		return new float[] { (targetX - x) * speed / distance, (targetY - y) * speed / distance };
	}

	public abstract void paint(Graphics g, float offx, float offy);

	public abstract void logic();

	public abstract void clear();

	public abstract void execute();
}
