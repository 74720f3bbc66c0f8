// Stand-in for the Tapjoy SDK's TapjoyConnect (the offer and ad services are not rebuilt): points start at 0 and
// only a test adds to them; the banner is a plain view with a background; the offer wall is a toast.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

public class TapjoyConnect {
	private static TapjoyConnect instance;
	private final Context context;
	public int points;

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		answer(() -> notifier.getUpdateTapPoints("points", points));
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		if (amount > points) {
			answer(() -> notifier.getSpendPointsResponseFailed("not enough points"));
			return;
		}
		points -= amount;
		answer(() -> notifier.getSpendPointsResponse("points", points));
	}

	public void enableBannerAdAutoRefresh(boolean enable) {
	}

	public void setBannerAdSize(String size) {
	}

	public void getDisplayAd(TapjoyDisplayAdNotifier notifier) {
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(255, 160, 0));
		answer(() -> notifier.getDisplayAdResponse(ad));
	}

	public void showOffers() {
		Toast.makeText(context, "Tapjoy offers", Toast.LENGTH_SHORT).show();
	}

	/** Answers later on the main thread, as the service's reply would come. */
	private static void answer(Runnable reply) {
		new Handler(Looper.getMainLooper()).post(reply);
	}
}
