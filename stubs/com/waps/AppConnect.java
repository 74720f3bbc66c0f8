// Stand-in for the Waps SDK's AppConnect (the offer, ad and push services are not rebuilt): points start at 0
// and only a test adds to them.
package com.waps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppConnect {
	private static AppConnect instance;
	public int points;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		answer(() -> notifier.getUpdatePoints("points", points));
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			answer(() -> notifier.getUpdatePointsFailed("not enough points"));
			return;
		}
		points -= amount;
		answer(() -> notifier.getUpdatePoints("points", points));
	}

	public void setPushIcon(int resId) {
	}

	public void setPushAudio(boolean open) {
	}

	public void getPushAd() {
	}

	public void setAdBackColor(int color) {
	}

	public void setAdForeColor(int color) {
	}

	/** Answers later on the main thread, as the service's reply would come. */
	private static void answer(Runnable reply) {
		new Handler(Looper.getMainLooper()).post(reply);
	}
}
