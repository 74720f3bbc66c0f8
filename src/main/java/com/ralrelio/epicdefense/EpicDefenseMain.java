/*
 * Acts as the libGDX entry point. The host platform passes in its IEpicDefenseHandler, and
 * create() runs handler.init() before it builds the game, then asks the host to play the intro
 * video. The other lifecycle callbacks do nothing.
 */
package com.ralrelio.epicdefense;

import com.badlogic.gdx.ApplicationListener;

public class EpicDefenseMain implements ApplicationListener {
	public static EpicDefenseMain instance;
	public IEpicDefenseHandler handler;
	public EpicDefenseGame game;

	public EpicDefenseMain(IEpicDefenseHandler handler) {
		instance = this;
		this.handler = handler;
	}

	@Override
	public void create() {
		handler.init();
		game = new EpicDefenseGame();
		handler.playVideo();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
