// Stand-in for the Cat Studio exit-promotion library's PromoGameBean: one game of the exit dialog's list.
package org.catstudio.exitpromo;

import android.graphics.Bitmap;
import android.text.Spanned;

public class PromoGameBean {
	public Spanned name, descript;
	public String url;
	public Bitmap icon;
}
