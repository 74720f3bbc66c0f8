/*
 * Extends the engine's Role with hit points, a timed hurt tint and a timed speed multiplier. One
 * shared Random decides critical hits for every enemy.
 */
package com.ralrelio.epicdefense.enemy;

import com.catstudio.engine.map.sprite.Role;

import java.util.Random;

public class BaseEnemy extends Role {
	public static Random random = new Random();
	public EnemyBean bean = new EnemyBean();
	public int hp;
	public int hurtColor;
	public int hurtColorTime;
	public float buffSpeed = 1f;
	public int buffSpeedTime;

	/**
	 * Takes power × scale of damage, hits times over; a critical hit, with probability critPro, doubles it.
	 */
	public void hurt2(int power, boolean crit, int scale, float critPro, int hits) {
		// For example, power 5, scale 2 and hits 3 give 30 damage, and a critical hit makes it 60.
		// hp is clamped at 0, so it never goes negative.
		int hurt = power * scale * hits;
		if (crit || random.nextFloat() < critPro) {
			hurt *= 2;
		}
		hp = Math.max(0, hp - hurt);
	}

	/** Tints the enemy with color for time frames. */
	public void setHurtColor(int color, int time, boolean flash) {
		// Overwrites any tint already running, together with its countdown.
		hurtColor = color;
		hurtColorTime = time;
	}

	/** Multiplies the enemy's speed by factor for time frames. */
	public void addBuffSpeed(float factor, int time, int type) {
		// A new buff replaces the old factor and time instead of stacking with them.
		buffSpeed = factor;
		buffSpeedTime = time;
	}

	public static class EnemyBean {
		public int walkType;
	}
}
