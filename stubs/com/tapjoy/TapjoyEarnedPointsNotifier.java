// Stand-in for the Tapjoy SDK's TapjoyEarnedPointsNotifier (the offer service is not rebuilt).
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
	void earnedTapPoints(int amount);
}
