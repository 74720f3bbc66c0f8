package org.ralrelio.vendor;

public class Vendor {
	/** The market page of the publisher's games. */
	public static String vendor = "market://search?q=pub:Ralrelio";
}
