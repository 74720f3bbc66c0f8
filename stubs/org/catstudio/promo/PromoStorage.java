// Stand-in for the Cat Studio promotion library's PromoStorage: values kept per package in SharedPreferences.
package org.catstudio.promo;

import android.content.Context;

public class PromoStorage {
	public static String getValue(Context context, String packageName, String key) {
		return context.getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void save(Context context, String packageName, String key, String value) {
		context.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
