// Stand-in for the Cat Studio common library's PromoteActivity (the promotion server is not rebuilt):
// lists the promotions loaded for the app_key it is started with.
package com.catstudio.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.catstudio.promo.PromoteItem;
import org.catstudio.promo.PromoteLoader;

public class PromoteActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder(getIntent().getStringExtra("app_key"));
		for (PromoteItem item : PromoteLoader.promoteItems) {
			text.append('\n').append(item.name);
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
