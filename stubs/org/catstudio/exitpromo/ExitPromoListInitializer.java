// Stand-in for the Cat Studio exit-promotion library's list: one row per game in the exit view's exitPromoList.
package org.catstudio.exitpromo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Vector;

public class ExitPromoListInitializer {
	public ExitPromoListInitializer(Context context, View view, Vector<PromoGameBean> games) {
		int id = context.getResources().getIdentifier("exitPromoList", "id", context.getPackageName());
		LinearLayout rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		for (PromoGameBean game : games) {
			TextView row = new TextView(context);
			row.setText(game.name);
			row.append("\n");
			row.append(game.descript);
			rows.addView(row);
		}
		((ViewGroup) view.findViewById(id)).addView(rows);
	}
}
