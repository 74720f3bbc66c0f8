/*
 * Opens Android's share chooser for an image or a text. Both public methods build the same
 * ACTION_SEND intent through send() and then set the MIME type. sharePic also attaches the file as
 * EXTRA_STREAM through a file URI, and chooserTitle is shown above the list of receiving apps.
 */
package com.ralrelio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class Share {
	public static void sharePic(Context context, File file, String chooserTitle, String subject, String text,
			String email) {
		Intent intent = send(subject, text, email);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		context.startActivity(Intent.createChooser(intent, chooserTitle));
	}

	public static void shareText(Context context, String chooserTitle, String subject, String text, String email) {
		Intent intent = send(subject, text, email);
		intent.setType("text/plain");
		context.startActivity(Intent.createChooser(intent, chooserTitle));
	}

	private static Intent send(String subject, String text, String email) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// A null or empty address adds no EXTRA_EMAIL. That extra takes an array, so the single
		// address is wrapped in one.
		if (email != null && email.length() > 0) {
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		}
		return intent;
	}
}
