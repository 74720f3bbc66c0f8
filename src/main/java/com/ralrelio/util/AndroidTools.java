/*
 * Turns the current OpenGL frame into a PNG file. makeCapture reads the frame's RGBA bytes with
 * glReadPixels, flips the rows into Android's top-down ARGB pixel array, scales the bitmap and
 * writes it to the given path, creating folders as needed. It returns the written file so the
 * caller can show or share it.
 */
package com.ralrelio.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AndroidTools {
	/**
	 * Saves the current frame, scaled by scale, as a PNG at path. Call it on the GL thread.
	 */
	public static File makeCapture(String path, float scale) throws IOException {
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		// Four bytes per pixel for RGBA. glReadPixels fills a direct buffer in native byte order.
		ByteBuffer buf = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
		Gdx.gl.glReadPixels(0, 0, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buf);
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// GL rows run from the bottom up.
				int i = ((h - 1 - y) * w + x) * 4;
				// A 480-row frame takes its top row y = 0 from GL row 479. & 0xff turns each
				// signed byte into 0 to 255, and Color.rgb makes every pixel opaque.
				pixels[y * w + x] = Color.rgb(buf.get(i) & 0xff, buf.get(i + 1) & 0xff, buf.get(i + 2) & 0xff);
			}
		}
		Bitmap frame = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		// On an 800 × 480 screen, scale 0.5 gives 400 × 240. The cast truncates toward zero.
		Bitmap bitmap = Bitmap.createScaledBitmap(frame, (int) (w * scale), (int) (h * scale), true);
		File file = new File(path);
		// path must name a parent directory, and any folders missing from it are created before
		// the file is opened.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
