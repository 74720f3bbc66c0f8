// Stand-in for the Cat Studio payment library's BillingService (the market's billing service is not rebuilt).
// It answers as a device with no billing; only a test's own call sets supported and what a purchase comes back as.
package com.catstudio.payment;

import android.content.Context;

public class BillingService {
	public static boolean supported;
	public static Consts.PurchaseState answer = Consts.PurchaseState.CANCELED;
	private Context context;

	public class RequestPurchase {
		public String mProductId;
	}

	public class RestoreTransactions {
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public boolean checkBillingSupported() {
		ResponseHandler.checkBillingSupportedResponse(supported);
		return supported;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		if (!supported) {
			return false;
		}
		RequestPurchase request = new RequestPurchase();
		request.mProductId = productId;
		ResponseHandler.responseCodeReceived(request, Consts.ResponseCode.RESULT_OK);
		if (answer == Consts.PurchaseState.PURCHASED) {
			new PurchaseDatabase(context).insert(productId);
		}
		ResponseHandler.purchaseResponse(answer, productId, developerPayload);
		return true;
	}

	public boolean restoreTransactions() {
		ResponseHandler.responseCodeReceived(new RestoreTransactions(),
				supported ? Consts.ResponseCode.RESULT_OK : Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE);
		return supported;
	}
}
