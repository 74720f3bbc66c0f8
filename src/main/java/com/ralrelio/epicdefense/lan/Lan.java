/*
 * Holds every screen text as a static field that has no value until a pack's init() runs. The pack
 * assigns its own arrays directly, so Lan shares them with that pack, and the last init() called
 * decides the language.
 */
package com.ralrelio.epicdefense.lan;

/**
 * The texts that the screens read, filled by a text pack's init(): CN or EN.
 */
public class Lan {
	/** 0 English, 1 Chinese. */
	public static int TYPE;
	public static String[] aboutInfos, diffStr, modeStr, achieveInfos0, mapNames, shopInfos0, shopItemName, menuStr,
			sndStr, mainMenuStrs, modeMenu, iapSum, iapPrice, towerDescription, tut, infofor9100;
	public static char[] chr4, chr5, chr6;
	public static int chr4Width, chr4Height, chr5Width, chr5Height;
	public static String getMorePoint, autoContinue, version, help, achievement, hiscore, total, shop, Stun, spell,
			power, freq, rangeStr, max, lifeStr, startLifeAdd, autoPick, autopickget, got, iap, credits, skipTut;
}
