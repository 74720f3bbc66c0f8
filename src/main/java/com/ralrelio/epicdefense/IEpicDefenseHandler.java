/*
 * Declares the calls that the game core makes into platform code: setup and the intro video, score
 * and achievement reporting, toasts and dialogs, purchases and offer-wall points, ads, analytics
 * events, screenshots, sharing, market pages, device queries and exit. EpicDefenseMain holds the
 * implementation and calls init() and then playVideo() from create().
 */
package com.ralrelio.epicdefense;

/**
 * What the game asks of its host platform.
 */
public interface IEpicDefenseHandler {
	void init();

	boolean isInited();

	void playVideo();

	void laterInit();

	void submitScore(int score, int id);

	void achievement(int id);

	void achievement(int id, float progress, int mode);

	void openFeint();

	void showLeaderBoards();

	void showToast(String str, int length);

	void showConfirmDialog(String... infos);

	void showEnterShopDialog(String info);

	void showPromoteDialog();

	void buy(int index);

	int getTapPoints();

	void addTapPoints(int sum);

	void spendTapPoints(int sum);

	void enterTapJoyOffers();

	void setEnableAdRequest(boolean enable);

	void notifyEvents(String... strings);

	void makeScreenShot(String name);

	void shareGame();

	void showVendor();

	void checkVendor();

	void showDetails(String url);

	void checkinSDK(int id);

	int getChannel();

	String getModel();

	String getVersionName();

	void exitGame();
}
