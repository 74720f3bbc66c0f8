// Stand-in for the Cat Studio engine's Sys (the engine is not rebuilt): where sprites lie.
package com.catstudio.engine;

public class Sys {
	public static String spriteRoot = "sprite/";
}
