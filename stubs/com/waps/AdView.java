// Stand-in for the Waps SDK's AdView (the ad service is not rebuilt): the banner is a plain coloured view.
package com.waps;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class AdView {
	private final Context context;
	private final LinearLayout layout;

	public AdView(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
	}

	public void DisplayAd() {
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(0, 120, 215));
		layout.addView(ad, new LinearLayout.LayoutParams(320, 50));
	}
}
