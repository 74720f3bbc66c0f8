// Stand-in for the Waps SDK's UpdatePointsNotifier (the offer service is not rebuilt).
package com.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
