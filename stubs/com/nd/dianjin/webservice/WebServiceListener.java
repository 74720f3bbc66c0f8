// Stand-in for the DianJin SDK's WebServiceListener (the offer service is not rebuilt).
package com.nd.dianjin.webservice;

public interface WebServiceListener<T> {
	void onResponse(int responseCode, T t);
}
