/*
 * Builds the cover first, then the map manager, and each constructor stores itself in its class's
 * static instance.
 */
package com.ralrelio.epicdefense;

/**
 * Holds the game's cover (menus, shop, scores) and its map manager.
 */
public class EpicDefenseGame {
	public EpicDefenseCover cover = new EpicDefenseCover();
	public EpicDefenseMapManager mm = new EpicDefenseMapManager();
}
