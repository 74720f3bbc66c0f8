/*
 * Runs the Android activity under Robolectric and checks how it connects the game core to the
 * host: startup and language choice, the intro, ads, billing, dialogs, sharing, screenshots, exit,
 * and the saved scores and gold. Tests reach the game through EpicDefenseMain.instance and reload
 * saved data by building a fresh EpicDefenseCover, which reads the same Preferences. The helpers
 * launch, endIntro, idle and shown come from EpicDefenseLaunch, and idle runs queued work whose
 * effects appear only afterwards.
 */
package com.ralrelio.epic2;

import static com.ralrelio.epic2.EpicDefenseLaunch.endIntro;
import static com.ralrelio.epic2.EpicDefenseLaunch.idle;
import static com.ralrelio.epic2.EpicDefenseLaunch.launch;
import static com.ralrelio.epic2.EpicDefenseLaunch.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.catstudio.common.PromoteActivity;
import com.catstudio.engine.Global;
import com.catstudio.payment.BillingService;
import com.catstudio.payment.Consts;
import com.mobclick.android.MobclickAgent;
import com.nd.dianjin.DianJinPlatform;
import com.ralrelio.epicdefense.EpicDefenseCover;
import com.ralrelio.epicdefense.EpicDefenseMain;
import com.ralrelio.epicdefense.EpicDefenseMapManager;
import com.ralrelio.epicdefense.lan.CN;
import com.ralrelio.epicdefense.lan.Lan;
import com.tapjoy.TapjoyConnect;
import com.waps.AppConnect;

import java.io.File;
import java.util.Locale;

import org.catstudio.promo.PromoteItem;
import org.catstudio.promo.PromoteLoader;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EpicDefenseActivityTest {
	/**
	 * Billing, promotions and the locale are static, so without this reset a test that turns
	 * billing on or switches to Chinese would change the next test's result.
	 */
	@After
	public void tearDown() {
		BillingService.supported = false;
		BillingService.answer = Consts.PurchaseState.CANCELED;
		PromoteLoader.promoteItems.clear();
		Locale.setDefault(Locale.US);
	}

	/**
	 * EpicDefenseMain's constructor sets the static instance, so this always returns the cover of
	 * the most recent launch.
	 */
	private static EpicDefenseCover cover() {
		return EpicDefenseMain.instance.game.cover;
	}

	/**
	 * Registers a launchable main activity for the package. The activity treats
	 * com.android.vending being present as having the Play Store, and hides promoted games that
	 * are already installed.
	 */
	private static void installLauncher(String packageName) {
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(main);
		packages.addIntentFilterForActivity(main, filter);
	}

	@Test
	public void launchShowsTheGameLayoutAndCopiesTheIntro() throws Exception {
		EpicDefenseActivity activity = launch();
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.gameView)).getChildCount());
		File logo = new File(Environment.getExternalStorageDirectory(), "ralrelio/logo.mp4");
		assertEquals(activity.getAssets().openFd("logo.mp4").getLength(), logo.length());
		assertEquals(activity.getString(R.string.billing_not_supported_message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void createInitsTheGameAndShowsTheIntro() {
		EpicDefenseActivity activity = launch();
		assertEquals("epic/", Global.rootSuffix);
		assertEquals(-4f, Global.fontFree.offsetY, 0f);
		assertEquals(0, Lan.TYPE);
		assertNotNull(EpicDefenseMapManager.instance);
		assertTrue(shown(activity, R.id.videoView));
		assertFalse(shown(activity, R.id.gameView));
	}

	@Test
	public void chineseLocaleTakesTheChinesePack() {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		launch();
		assertEquals(1, Lan.TYPE);
		assertEquals(CN.mainMenuStrs, Lan.mainMenuStrs);
	}

	@Test
	public void introEndShowsTheGameAndStartsWapsWithoutPlayStore() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		assertFalse(shown(activity, R.id.videoView));
		assertTrue(shown(activity, R.id.gameView));
		assertEquals(1, cover().state);
		assertEquals(EpicDefenseCover.DAILY_GOLD, cover().gold);
		assertTrue(cover().bgm.isPlaying());
		assertFalse(EpicDefenseActivity.useTapJoy);
		assertTrue(shown(activity, R.id.wapsAd));
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.wapsAd)).getChildCount());
	}

	@Test
	public void introEndStartsTapjoyWithPlayStoreAndShowsItsBanner() {
		installLauncher("com.android.vending");
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		assertTrue(EpicDefenseActivity.useTapJoy);
		assertFalse(shown(activity, R.id.tapjoyAd));
		activity.setEnableAdRequest(true);
		TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(activity);
		idle();
		assertTrue(shown(activity, R.id.tapjoyAd));
		assertEquals(activity.tapJoyAdView, ((ViewGroup) activity.findViewById(R.id.tapjoyAd)).getChildAt(0));
		activity.setEnableAdRequest(false);
		idle();
		assertFalse(shown(activity, R.id.tapjoyAd));
	}

	@Test
	public void scoreGoesIntoTheSavedHighScoreTable() {
		EpicDefenseActivity activity = launch();
		EpicDefenseMapManager mm = EpicDefenseMain.instance.game.mm;
		mm.level = 3;
		mm.diff = 2;
		mm.handler.wave = 9;
		activity.submitScore(5000, 0);
		EpicDefenseCover.Score score = new EpicDefenseCover().scores.get(0);
		assertEquals("Cat", score.name);
		assertEquals(5000, score.score);
		assertEquals(2, score.diff);
		assertEquals(10, score.round);
		assertEquals(3, score.level);
	}

	@Test
	public void highScoresStayHighestFirstAndCapped() {
		launch();
		for (int i = 1; i <= EpicDefenseCover.MAX_SCORES + 2; i++) {
			cover().putScore("p" + i, i * 10, 0, 1, 0);
		}
		EpicDefenseCover reloaded = new EpicDefenseCover();
		assertEquals(EpicDefenseCover.MAX_SCORES, reloaded.scores.size());
		assertEquals(120, reloaded.scores.get(0).score);
		assertEquals(30, reloaded.scores.get(EpicDefenseCover.MAX_SCORES - 1).score);
	}

	@Test
	public void rewardPointsAndDailyGoldAreKeptAcrossARestart() {
		EpicDefenseActivity activity = launch();
		activity.addRewardPoints(500);
		cover().checkTimeReward();
		cover().checkTimeReward();
		assertEquals(500 + EpicDefenseCover.DAILY_GOLD, new EpicDefenseCover().gold);
	}

	@Test
	public void buyWithoutBillingOpensTheOfferWall() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		int gold = cover().gold;
		activity.buy(0);
		idle();
		assertTrue(ShadowToast.showedToast("DianJin offers"));
		assertEquals(activity.getString(R.string.billing_not_supported_message), ShadowToast.getTextOfLatestToast());
		assertEquals(gold, cover().gold);
	}

	@Test
	public void paidPurchaseAddsGoldAndUnpaidOneFails() {
		BillingService.supported = true;
		BillingService.answer = Consts.PurchaseState.PURCHASED;
		EpicDefenseActivity activity = launch();
		assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("db_initialized", false));
		activity.buy(0);
		assertEquals(3000, new EpicDefenseCover().gold);
		assertEquals("buy_points/success", MobclickAgent.events.get(MobclickAgent.events.size() - 1));
		BillingService.answer = Consts.PurchaseState.CANCELED;
		activity.buy(1);
		assertEquals(3000, cover().gold);
		assertEquals("buy_points/fail", MobclickAgent.events.get(MobclickAgent.events.size() - 1));
	}

	@Test
	public void shopDialogButtons() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		activity.showEnterShopDialog("Need gold");
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Need gold", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(10, cover().state);

		activity.showEnterShopDialog("Need gold");
		idle();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());

		// The neutral button opens PromoteActivity with the app key and moves the offer balance of
		// 40 into gold, which leaves the balance at 0.
		DianJinPlatform.balance = 40;
		int gold = cover().gold;
		activity.showEnterShopDialog("Need gold");
		idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		Intent reward = shadowOf(activity).getNextStartedActivity();
		assertEquals(PromoteActivity.class.getName(), reward.getComponent().getClassName());
		assertEquals("epicdefense", reward.getStringExtra("app_key"));
		assertEquals(gold + 40, cover().gold);
		assertEquals(0f, DianJinPlatform.balance, 0f);
	}

	@Test
	public void toastsAndConfirmDialogShowTheirText() {
		EpicDefenseActivity activity = launch();
		activity.showToast("long", 0);
		idle();
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		activity.showToast("short", 1);
		idle();
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		assertEquals("short", ShadowToast.getTextOfLatestToast());
		activity.showConfirmDialog("Title", "Message", "Fine");
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
		assertEquals("Fine", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Builds a promotion whose market details URL is derived from the package name.
	 */
	private static PromoteItem promo(String packageName) {
		PromoteItem item = new PromoteItem();
		item.name = packageName;
		item.price = "Free";
		item.descript1 = "A game";
		item.url = "market://details?id=" + packageName;
		return item;
	}

	@Test
	public void exitListsGamesNotInstalledAndRemembersTheBox() {
		installLauncher("com.example.installed");
		PromoteLoader.promoteItems.add(promo("com.example.installed"));
		PromoteLoader.promoteItems.add(promo("com.example.missing"));
		EpicDefenseActivity activity = launch();
		activity.exitGame();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.exitPromoList)).getChildAt(0);
		assertEquals(1, list.getChildCount());
		assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("com.example.missing"));
		((CheckBox) dialog.findViewById(R.id.checkBox1)).setChecked(true);
		dialog.findViewById(R.id.nobtn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		activity.exitGame();
		idle();
		dialog = ShadowDialog.getLatestDialog();
		assertNull(dialog.findViewById(R.id.checkBox1));
		dialog.findViewById(R.id.yesbtn).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void screenshotDialogShowsTheHalfSizePictureAndSharesIt() {
		EpicDefenseActivity activity = launch();
		activity.makeScreenShot("epic_test_shot.png");
		File file = new File("/sdcard/epic_test_shot.png");
		try {
			idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals(file.getPath(), ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
			assertEquals(400, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageView1)).getDrawable())
					.getBitmap().getWidth());
			dialog.findViewById(R.id.imageButton1).performClick();
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
			dialog.findViewById(R.id.imageButton2).performClick();
			assertFalse(dialog.isShowing());
		} finally {
			// Removes the shot and its folder so that later runs start from an empty directory.
			file.delete();
			file.getParentFile().delete();
		}
	}

	@Test
	public void shareGameSendsTheShareText() {
		EpicDefenseActivity activity = launch();
		activity.shareGame();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.str_share)));
	}

	@Test
	public void marketPagesOpenOrAskForTheMarket() {
		EpicDefenseActivity activity = launch();
		activity.showVendor();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.showDetails("market://details?id=com.example.game");
		idle();
		assertEquals("Need Android Market.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapPointsAddSpendAndFollowTheOfferBalance() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		AppConnect.getInstance(activity).points = 50;
		activity.spendTapPoints(20);
		assertEquals(-20, activity.getTapPoints());
		idle();
		assertEquals(30, activity.getTapPoints());
		activity.addTapPoints(5);
		assertEquals(35, activity.getTapPoints());
	}

	@Test
	public void wapsBannerFollowsAdRequests() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		activity.setEnableAdRequest(false);
		idle();
		assertFalse(shown(activity, R.id.wapsAd));
		activity.setEnableAdRequest(true);
		idle();
		assertTrue(shown(activity, R.id.wapsAd));
		assertEquals(2, ((ViewGroup) activity.findViewById(R.id.wapsAd)).getChildCount());
	}

	@Test
	public void eventsReachMobclick() {
		EpicDefenseActivity activity = launch();
		activity.notifyEvents("open_shop");
		activity.notifyEvents("level", "3");
		int n = MobclickAgent.events.size();
		assertEquals("open_shop", MobclickAgent.events.get(n - 2));
		assertEquals("level/3", MobclickAgent.events.get(n - 1));
	}
}
