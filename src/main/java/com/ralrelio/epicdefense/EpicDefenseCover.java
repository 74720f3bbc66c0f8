/*
 * Keeps the menu state, the player's gold and a high-score table of at most ten entries in a
 * libGDX Preferences store, and owns the looping background music. The constructor loads gold and
 * scores, so Gdx.app must already exist when an instance is built. Gold changes stay in memory
 * until saveShopRMS runs, while putScore and checkTimeReward write through and flush on their own.
 */
package com.ralrelio.epicdefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.catstudio.engine.Global;

import java.util.Calendar;
import java.util.Vector;

/**
 * The menus around the battles: state, gold, the high-score table and the music.
 */
public class EpicDefenseCover {
	public static EpicDefenseCover instance;
	public static final int MAX_SCORES = 10;
	public static final int DAILY_GOLD = 100;
	public int state;
	public int gold;
	/** Highest first. */
	public Vector<Score> scores = new Vector<Score>();
	private Preferences rms = Gdx.app.getPreferences("epicdefense");
	public Music bgm;

	/**
	 * Each score is stored under key scoreN as five tab-separated fields in the Score
	 * constructor's order, and the count key says how many to read back.
	 */
	public EpicDefenseCover() {
		instance = this;
		gold = rms.getInteger("gold", 0);
		for (int i = 0; i < rms.getInteger("scores", 0); i++) {
			String[] s = rms.getString("score" + i).split("\t");
			scores.add(new Score(s[0], Integer.parseInt(s[1]), Integer.parseInt(s[2]), Integer.parseInt(s[3]),
					Integer.parseInt(s[4])));
		}
	}

	public void setState(int state) {
		this.state = state;
	}

	public void addGold(int sum) {
		gold += sum;
	}

	public void saveShopRMS() {
		rms.putInteger("gold", gold);
		rms.flush();
	}

	public void putScore(String name, int score, int diff, int round, int level) {
		int i = 0;
		// The loop stops at the first strictly lower score, so a tie lands below the equal entries
		// already there. With ten entries whose lowest is 30, a new 30 gives i = 10 and is dropped
		// without saving.
		while (i < scores.size() && scores.get(i).score >= score) {
			i++;
		}
		if (i >= MAX_SCORES) {
			return;
		}
		scores.insertElementAt(new Score(name, score, diff, round, level), i);
		if (scores.size() > MAX_SCORES) {
			scores.setSize(MAX_SCORES);
		}
		rms.putInteger("scores", scores.size());
		for (i = 0; i < scores.size(); i++) {
			Score s = scores.get(i);
			rms.putString("score" + i, s.name + "\t" + s.score + "\t" + s.diff + "\t" + s.round + "\t" + s.level);
		}
		rms.flush();
	}

	/**
	 * Gives the daily gold once per calendar day.
	 */
	public void checkTimeReward() {
		Calendar now = Calendar.getInstance();
		// Day of year never exceeds 366, so year × 1000 + day is different for every calendar day,
		// even across years.
		int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
		if (rms.getInteger("rewardDay", 0) != today) {
			rms.putInteger("rewardDay", today);
			gold += DAILY_GOLD;
			saveShopRMS();
		}
	}

	public void playBGM(int index) {
		// The old track is disposed first, so each call leaves only one open Music. Index 2, for
		// example, loads rootSuffix + "music/bgm2.wav".
		if (bgm != null) {
			bgm.dispose();
		}
		bgm = Gdx.audio.newMusic(Gdx.files.internal(Global.rootSuffix + "music/bgm" + index + ".wav"));
		bgm.setLooping(true);
		bgm.play();
	}

	public static class Score {
		public String name;
		public int score, diff, round, level;

		public Score(String name, int score, int diff, int round, int level) {
			this.name = name;
			this.score = score;
			this.diff = diff;
			this.round = round;
			this.level = level;
		}
	}
}
