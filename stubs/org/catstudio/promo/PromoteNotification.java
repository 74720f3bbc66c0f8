// Stand-in for the Cat Studio promotion library's PromoteNotification (the promotion server is not rebuilt).
package org.catstudio.promo;

import android.app.Activity;
import android.content.Context;

public class PromoteNotification {
	public static void init(Context context) {
	}

	public static void showDialog(Activity activity) {
	}
}
