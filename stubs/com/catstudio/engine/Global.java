// Stand-in for the Cat Studio engine's Global (the engine is not rebuilt): the asset root and the two fonts.
package com.catstudio.engine;

public class Global {
	public static String rootSuffix = "";
	public static Font fontFree = new Font();
	public static Font fontBoldFree = new Font();

	public static void setRootSuffix(String suffix) {
		rootSuffix = suffix;
	}

	public static class Font {
		public float offsetX, offsetY;

		public void setOffset(float x, float y) {
			offsetX = x;
			offsetY = y;
		}
	}
}
