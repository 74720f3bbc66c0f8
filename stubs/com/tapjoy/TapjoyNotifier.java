// Stand-in for the Tapjoy SDK's TapjoyNotifier (the offer service is not rebuilt).
package com.tapjoy;

public interface TapjoyNotifier {
	void getUpdateTapPoints(String currencyName, int pointTotal);

	void getUpdateTapPointsFailed(String error);
}
