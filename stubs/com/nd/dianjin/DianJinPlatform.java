// Stand-in for the DianJin SDK's DianJinPlatform (the offer service is not rebuilt): the balance starts at 0
// and only a test adds to it; the offer wall is a toast.
package com.nd.dianjin;

import android.content.Context;
import android.widget.Toast;

import com.nd.dianjin.webservice.WebServiceListener;

public class DianJinPlatform {
	public static final int SUCCESS = 0;
	public static final int NOT_ENOUGH = 1;
	public static float balance;

	public enum Oriention {
		SENSOR
	}

	public static void initialize(Context context, int appId, String appKey) {
	}

	public static void getBalance(Context context, WebServiceListener<Float> listener) {
		listener.onResponse(SUCCESS, balance);
	}

	public static void consume(Context context, float amount, WebServiceListener<Integer> listener) {
		if (amount > balance) {
			listener.onResponse(NOT_ENOUGH, (int) balance);
			return;
		}
		balance -= amount;
		listener.onResponse(SUCCESS, (int) balance);
	}

	public static void showOfferWall(Context context, Oriention oriention) {
		Toast.makeText(context, "DianJin offers", Toast.LENGTH_SHORT).show();
	}
}
