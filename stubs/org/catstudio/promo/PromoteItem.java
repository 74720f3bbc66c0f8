// Stand-in for the Cat Studio promotion library's PromoteItem: one promoted game.
package org.catstudio.promo;

import android.graphics.Bitmap;

public class PromoteItem {
	public String name, price, descript1, url;
	public Bitmap thumbBitmap;
}
