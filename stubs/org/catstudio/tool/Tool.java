// Stand-in for the Cat Studio tool library's Tool: whether the SIM is a Chinese operator's (code 460).
package org.catstudio.tool;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Tool {
	public static boolean getSPInChina(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager.getSimOperator();
		return operator != null && operator.startsWith("460");
	}
}
