// Stand-in for the Cat Studio payment library's ResponseHandler: hands the billing stand-in's answers to the registered observer.
package com.catstudio.payment;

public class ResponseHandler {
	private static PurchaseObserver observer;

	public static synchronized void register(PurchaseObserver purchaseObserver) {
		observer = purchaseObserver;
	}

	public static synchronized void unregister(PurchaseObserver purchaseObserver) {
		observer = null;
	}

	static void checkBillingSupportedResponse(boolean supported) {
		if (observer != null) {
			observer.onBillingSupported(supported);
		}
	}

	static void responseCodeReceived(BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {
		if (observer != null) {
			observer.onRequestPurchaseResponse(request, responseCode);
		}
	}

	static void responseCodeReceived(BillingService.RestoreTransactions request, Consts.ResponseCode responseCode) {
		if (observer != null) {
			observer.onRestoreTransactionsResponse(request, responseCode);
		}
	}

	static void purchaseResponse(Consts.PurchaseState purchaseState, String productId, String developerPayload) {
		if (observer != null) {
			observer.onPurchaseStateChange(purchaseState, productId, 1, System.currentTimeMillis(), developerPayload);
		}
	}
}
