// Stand-in for the Cat Studio promotion library's ServiceStarter (the promotion server is not rebuilt).
package org.catstudio.promo;

import android.content.Context;

public class ServiceStarter {
	public static void start(Context context, String packageName, boolean notify) {
	}
}
