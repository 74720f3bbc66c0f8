// Stand-in for the Cat Studio payment library's PurchaseDatabase: the items bought, one row each, in SQLite.
package com.catstudio.payment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PurchaseDatabase extends SQLiteOpenHelper {
	private static final String TABLE = "purchased";

	public PurchaseDatabase(Context context) {
		super(context, "purchase.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	void insert(String productId) {
		ContentValues values = new ContentValues();
		values.put("_id", productId);
		getWritableDatabase().replace(TABLE, null, values);
	}

	public Cursor queryAllPurchasedItems() {
		return getReadableDatabase().query(TABLE, null, null, null, null, null, null);
	}
}
