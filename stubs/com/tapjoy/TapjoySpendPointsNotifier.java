// Stand-in for the Tapjoy SDK's TapjoySpendPointsNotifier (the offer service is not rebuilt).
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
	void getSpendPointsResponse(String currencyName, int pointTotal);

	void getSpendPointsResponseFailed(String error);
}
