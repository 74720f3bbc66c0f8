// Stand-in for the Tapjoy SDK's TapjoyDisplayAdSize (the ad service is not rebuilt).
package com.tapjoy;

public class TapjoyDisplayAdSize {
	public static final String TJC_AD_BANNERSIZE_640X100 = "640x100";
}
