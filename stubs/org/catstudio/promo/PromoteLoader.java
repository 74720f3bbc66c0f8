// Stand-in for the Cat Studio promotion library's PromoteLoader (the promotion server is not rebuilt):
// with no server the list stays empty.
package org.catstudio.promo;

import android.content.Context;

import java.util.Vector;

public class PromoteLoader {
	public static Vector<PromoteItem> promoteItems = new Vector<PromoteItem>();

	public static void init(Context context, String packageName, boolean autoLoad) {
	}
}
