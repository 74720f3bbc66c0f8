// Stand-in for the Tapjoy SDK's TapjoyAwardPointsNotifier (the offer service is not rebuilt).
package com.tapjoy;

public interface TapjoyAwardPointsNotifier {
	void getAwardPointsResponse(String currencyName, int pointTotal);

	void getAwardPointsResponseFailed(String error);
}
