// Stand-in for the Waps SDK's MiniAdView (the ad service is not rebuilt): the banner is a plain coloured view.
package com.waps;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class MiniAdView {
	private final Context context;
	private final LinearLayout layout;

	public MiniAdView(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
	}

	public void DisplayAd(int refreshSeconds) {
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(0, 160, 80));
		layout.addView(ad, new LinearLayout.LayoutParams(320, 50));
	}
}
