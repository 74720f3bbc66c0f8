/*
 * Holds the current level, difficulty and score, the wave counter and the live enemy array, and
 * publishes itself through the static instance when it is constructed.
 */
package com.ralrelio.epicdefense;

import com.catstudio.engine.map.sprite.Role;

public class EpicDefenseMapManager {
	public static EpicDefenseMapManager instance;
	public int level;
	public int diff;
	public int score;
	public WaveHandler handler = new WaveHandler();
	/** The live enemies. */
	public Role[] enemyData = new Role[0];

	public EpicDefenseMapManager() {
		instance = this;
	}

	public static class WaveHandler {
		/** The current wave, from 0. */
		public int wave;
	}
}
