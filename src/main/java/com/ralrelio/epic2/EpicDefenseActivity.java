/*
 * Hosts the libGDX game (EpicDefenseMain) in an Android activity and acts as its platform bridge.
 * The game calls the IEpicDefenseHandler methods, and most of them post a message to the
 * main-thread handler so that dialogs, toasts, ads, video and screenshots are handled on the UI
 * thread. onCreate builds the layout, the billing service and the purchase observer, and copies
 * the intro video to external storage. When the video ends or is touched, laterInit sets up either
 * Tapjoy or the Waps/DianJin pair of SDKs, and the useTapJoy flag chosen there routes every later
 * ad, offer-wall and points call. Purchases flow from buy through BillingService to
 * DungeonsPurchaseObserver, which adds gold to the cover screen and saves it, while tapPoints
 * caches the balance that the SDK callbacks report.
 */
package com.ralrelio.epic2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.catstudio.common.PromoteActivity;
import com.catstudio.common.RewardHandler;
import com.catstudio.engine.Global;
import com.catstudio.payment.BillingService;
import com.catstudio.payment.Consts;
import com.catstudio.payment.PurchaseDatabase;
import com.catstudio.payment.PurchaseObserver;
import com.catstudio.payment.ResponseHandler;
import com.ralrelio.epicdefense.EpicDefenseCover;
import com.ralrelio.epicdefense.EpicDefenseMain;
import com.ralrelio.epicdefense.IEpicDefenseHandler;
import com.ralrelio.epicdefense.lan.CN;
import com.ralrelio.epicdefense.lan.EN;
import com.ralrelio.util.AndroidTools;
import com.ralrelio.util.Share;
import com.mobclick.android.MobclickAgent;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyDisplayAdSize;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.waps.AdView;
import com.waps.AppConnect;
import com.waps.MiniAdView;
import com.waps.UpdatePointsNotifier;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.catstudio.exitpromo.ExitPromoListInitializer;
import org.catstudio.exitpromo.PromoGameBean;
import org.catstudio.promo.PromoStorage;
import org.catstudio.promo.PromoteItem;
import org.catstudio.promo.PromoteLoader;
import org.catstudio.promo.PromoteNotification;
import org.catstudio.promo.ServiceStarter;
import org.catstudio.tool.Tool;
import org.ralrelio.vendor.Vendor;

/**
 * Implements the notifier interfaces of both ad SDKs, so this one instance receives every balance,
 * spend and banner callback; the static instance field lets static helpers and SDK listeners reach
 * it.
 */
public class EpicDefenseActivity extends AndroidApplication implements RewardHandler, Application, IEpicDefenseHandler,
		TapjoyNotifier, TapjoySpendPointsNotifier, TapjoyDisplayAdNotifier, TapjoyAwardPointsNotifier,
		TapjoyEarnedPointsNotifier, UpdatePointsNotifier {
	/**
	 * Log tag for the activity; the nested purchase observer declares its own tag of the same
	 * name, which hides this one inside that class.
	 */
	private static final String TAG = "Epic_Defense2";
	/**
	 * SharedPreferences key that onRestoreTransactionsResponse sets after a successful restore, so
	 * that restoreDatabase does not request the restore again.
	 */
	private static final String DB_INITIALIZED = "db_initialized";
	/**
	 * Container that holds the libGDX view; it is hidden while the intro video plays and is raised
	 * again when the video ends.
	 */
	private FrameLayout			game;
	/**
	 * Holds the Tapjoy banner that getDisplayAdResponse delivers.
	 */
	private LinearLayout		tapjoyAd;
	/**
	 * Holds the Waps banners; like the game container, it is hidden during the intro video.
	 */
	private LinearLayout		wapsAd;

	private boolean				inited;
	private EpicDefenseMain		main;
	private View				gameView;
	/**
	 * Last banner view accepted by getDisplayAdResponse; it stays null until the first ad arrives,
	 * which is why showTapJoyAd and hideTapJoyAd check it.
	 */
	public View					tapJoyAdView;
	/**
	 * Cached point balance. Every SDK balance callback overwrites it, and spendTapPoints and
	 * addTapPoints adjust it locally in between.
	 */
	public int					tapPoints;

	/**
	 * Assigned near the end of onCreate, so getInstance and the static helpers that use it see
	 * null before the activity is created.
	 */
	private static EpicDefenseActivity	instance;

	/**
	 * Kept only when the libGDX view is a GLSurfaceView, so that onPause and onResume can forward
	 * the lifecycle to it.
	 */
	private GLSurfaceView		gameSurfaceView;
	private static final String	LOG_TEXT_KEY	= "Epic_Defense2_LOG_TEXT";
	/**
	 * Static and true by default. _laterInit overwrites it, so any ad or offer call made before
	 * that runs takes the Tapjoy branch.
	 */
	public static boolean		useTapJoy		= true;

	/**
	 * Full-screen intro player. onCreate hides it, and doPlayVideo shows it.
	 */
	VideoView					video;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content is set, so the window flags are applied
		// before the layout is inflated and attached.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The layout provides the game container, both ad bars and the video view; all four are
		// looked up by id from it below.
		RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.game, null);
		setContentView(view);
		game = findViewById(R.id.gameView);
		tapjoyAd = findViewById(R.id.tapjoyAd);
		wapsAd = findViewById(R.id.wapsAd);
		// EpicDefenseMain receives this activity as its handler. The view built by
		// initializeForView goes into the game container rather than becoming the content view, so
		// the ad bars and the video can sit in the same layout around it.
		main = new EpicDefenseMain(this);
		gameView = initializeForView(main, false);
		game.addView(gameView);
		if (gameView instanceof GLSurfaceView) {
			gameSurfaceView = (GLSurfaceView) gameView;
		}
		instance = this;

		// mHandler is passed to the observer's superclass, which receives the billing callbacks
		// handled in DungeonsPurchaseObserver.
		mHandler = new Handler();
		mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		mPurchaseDatabase = new PurchaseDatabase(this);
		// The observer is registered here and again in every onStart, and onStop unregisters it.
		ResponseHandler.register(mDungeonsPurchaseObserver);
		// If billing is unsupported at startup, cantPurchase makes buy open the offer wall
		// instead; onBillingSupported can also set the flag later.
		if (mBillingService.checkBillingSupported() == false) {
			cantPurchase = true;
			
			System.out.println("=========================mBillingService.checkBillingSupported() not support");
		}
		else {
			
			System.out.println("=========================mBillingService.checkBillingSupported() support");
		}

		video = findViewById(R.id.videoView);
		video.setVisibility(View.INVISIBLE);
		// The media controller is attached but kept invisible.
		controller = new MediaController(this);
		controller.setVisibility(View.INVISIBLE);
		video.setMediaController(controller);
		
		   // Copies logo.mp4 from the assets into a ralrelio folder on external storage, because
		   // doPlayVideo plays it from that file path. If the file already exists, it is reused
		   // without looking at its content.
		   File sd = Environment.getExternalStorageDirectory();
		   String pathdir = sd.getPath()+"/ralrelio/";
		   File dir = new File(pathdir);
		   System.out.println("dir.exists() " + dir.exists());
		   if(!dir.exists()){
			   try {
				   dir.mkdirs();
			   } catch (Exception e) {
				e.printStackTrace();
			}
		   }
		   String path = sd.getPath()+"/ralrelio/logo.mp4";
		   File file = new File(path);
		   System.out.println("file.exists() " + file.exists());
		   if(!file.exists()){
			   try {
				file.createNewFile();
				DataInputStream din = new DataInputStream(getAssets().open("logo.mp4"));
				DataOutputStream dou = new DataOutputStream(new FileOutputStream(file));
				try {
				// Reads in 2048-byte chunks while available() reports bytes left, and writes only
				// the len bytes that each read returned.
				while(din.available()>0){
					byte[] b = new byte[2048];
					int len = din.read(b);
					dou.write(b, 0 , len);
				}
				} finally {
					din.close();
					dou.close();
				}
				System.out.println("write finish============================");
			} catch (Exception e) {
				file.delete();
				e.printStackTrace();
			}
		   }
		   setContentView(view);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return false;
	}
	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key releases are likewise swallowed without calling super.
		return false;
	}

	/**
	 * Message codes for handler.handleMessage. Each value selects one case there, and a code with
	 * no case is ignored.
	 */
	public final int SHOW_AD = 1;
	public final int HIDE_AD = 2;
	private final int SHOW_UPGRADE = 3;
	private final int SHOW_TOAST = 4;
	private final int REC_SCORE = 5;
	private final int SHOW_SHOP_INFO = 6;
	private final int SHOW_CAP = 7;
	private final int SHOW_EXIT = 9;
	private final int SHOW_CONFIRM_DIALOG = 10;
	public final static int PLAY_VIDEO = 11;
	private final int LATER_INIT = 13;


	/**
	 * Created while the activity is being constructed on the main thread, so every case below runs
	 * on the UI thread, whichever thread sent the message.
	 */
	protected Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case SHOW_AD:
				// useTapJoy decides which SDK's banner is toggled; before _laterInit has run, this
				// is always Tapjoy.
				if (useTapJoy) {
					showTapJoyAd();
				}
				else {
					showWapsAd();
				}
				break;
			case HIDE_AD:
				if (useTapJoy) {
					hideTapJoyAd();
				}
				else {
					hideWapsAd();
				}
				break;
			case SHOW_EXIT:
				showExitDialog();
				break;
			case PLAY_VIDEO:
				doPlayVideo(0);
				break;
			case LATER_INIT:
				_laterInit();
				break;
			// Reads level, difficulty, wave and score when the message is handled, not when OK is
			// pressed, so later game progress does not change the saved entry. round stores wave +
			// 1, so wave 4 is saved as round 5.
			case REC_SCORE: {
				final int level = EpicDefenseActivity.this.main.game.mm.level;
				final int diff = EpicDefenseActivity.this.main.game.mm.diff;
				final int round = EpicDefenseActivity.this.main.game.mm.handler.wave + 1;
				final int score = EpicDefenseActivity.this.main.game.mm.score;
				final EditText dialogEditText = new EditText(EpicDefenseActivity.this);
				dialogEditText.setText(getString(R.string.str_player));
				dialogEditText.setMaxEms(8);
				DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String name = dialogEditText.getText().toString();
						EpicDefenseActivity.this.main.game.cover.putScore(name, score, diff, round, level);
					}
				};
				// A null listener makes Cancel simply dismiss the dialog without saving a score.
				DialogInterface.OnClickListener cancel = null;
				AlertDialog dlg = new AlertDialog.Builder(EpicDefenseActivity.this)
						.setTitle(getString(R.string.str_entername))
						.setIcon(android.R.drawable.ic_dialog_info)
						.setView(dialogEditText)
						.setPositiveButton(getString(R.string.str_ok), ok)
						.setNegativeButton(getString(R.string.str_cancel), cancel)
						.show();
				break;
			}
			// Three-button dialog. The first button switches the cover to state 10, the second
			// just closes the dialog, and the third opens the reward screen and refreshes the
			// free-point balance.
			case SHOW_SHOP_INFO: {
				String info = (String) msg.obj;
				AlertDialog dlg = new AlertDialog.Builder(EpicDefenseActivity.this).create();
				dlg.setTitle(getString(R.string.str_tips));
				dlg.setMessage(info);
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						EpicDefenseMain.instance.game.cover.setState(10);
					}
				};
				dlg.setButton(getString(R.string.str_buypoints), lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				};
				dlg.setButton2(getString(R.string.str_knowthat), lis2);

				DialogInterface.OnClickListener lis3 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Opens the reward activity first and then asks the active SDK for its
						// balance. The answer arrives later through the notifier callbacks that
						// overwrite tapPoints.
						EpicDefenseActivity.this.showRewardView();
						// 查询剩余积分
						if (useTapJoy) {
							TapjoyConnect.getTapjoyConnectInstance().getTapPoints(EpicDefenseActivity.this);

						} else {
							AppConnect.getInstance(EpicDefenseActivity.getInstance()).getPoints(
									EpicDefenseActivity.this);

							// DianJin path: it reads the whole balance and then consumes all of
							// it. Gold is added only when consume also answers with code 0; for
							// example, a balance of 120.7 truncates to pot 120, and 120 is
							// consumed and credited. Any other response code is ignored.
							DianJinPlatform.getBalance(EpicDefenseActivity.instance,
									new WebServiceListener<Float>() {

										@Override
										public void onResponse(int responseCode, Float t) {
											switch (responseCode) {
											case 0:
												final int pot = t.intValue();
												System.out.println("pot============================" + pot);
												DianJinPlatform.consume(EpicDefenseActivity.instance, pot,
														new WebServiceListener<Integer>() {

															@Override
															public void onResponse(int responseCode, Integer t) {

																switch (responseCode) {
																case 0:
																	EpicDefenseActivity.this.addRewardPoints(pot);
																	Toast.makeText(EpicDefenseActivity.instance,
																			"获得金币:" + pot, Toast.LENGTH_SHORT).show();
																	break;
																}
															}
														});
												break;
											}
										}
									});

						}
						dialog.cancel();
					}
				};
				dlg.setButton3(getString(R.string.str_freepts), lis3);
				dlg.show();
				break;
			}
			case SHOW_CAP: {
				// msg.obj is the capture file from makeScreenShot; a null file shows no dialog.
				final File file = (File) msg.obj;
				if (file != null) {
					final Dialog dialog = new Dialog(EpicDefenseActivity.this);
					dialog.setTitle(R.string.share_title);
					RelativeLayout t = (RelativeLayout) View.inflate(EpicDefenseActivity.this, R.layout.cap_share, null);
					dialog.setContentView(t);
					TextView txt = t.findViewById(R.id.textView1);
					txt.setText(file.getPath());
					ImageView img = t.findViewById(R.id.imageView1);
					// The decoded bitmap is recycled only when the close button is pressed; the
					// share button leaves it in use.
					final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
					img.setImageBitmap(bitmap);
					final EditText editText = t.findViewById(R.id.editText1);
					ImageButton btn = t.findViewById(R.id.imageButton1);
					btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							// The device model is appended to the user's text before the picture
							// is shared.
							Share.sharePic(EpicDefenseActivity.this, file, getString(R.string.share_title),
									getString(R.string.share_email_title),
									editText.getText().toString() + " \n Send By " + android.os.Build.MODEL,
									getString(R.string.email));
						}
					});
					ImageButton btn2 = t.findViewById(R.id.imageButton2);
					btn2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							dialog.dismiss();
							bitmap.recycle();
						}
					});
					dialog.show();
				}
				break;
			}
			case SHOW_CONFIRM_DIALOG: {
				// msg.obj must hold at least three strings, in this order: title, message and
				// button label. Fewer entries throw ArrayIndexOutOfBoundsException on the UI
				// thread.
				String[] infos = (String[]) msg.obj;
				AlertDialog dlg2 = new AlertDialog.Builder(EpicDefenseActivity.this).create();
				dlg2.setTitle(infos[0]);
				dlg2.setMessage(infos[1]);
				DialogInterface.OnClickListener lis4 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				};
				dlg2.setButton(infos[2], lis4);
				dlg2.show();
				break;
			}
			case SHOW_TOAST:
				// arg1 carries the toast length; any value other than LENGTH_LONG gives a short
				// toast.
				if (msg.arg1 == Toast.LENGTH_LONG) {
					Toast.makeText(EpicDefenseActivity.this, msg.obj.toString(), Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(EpicDefenseActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			}

		}
	};
	
	MediaController controller;
	@Override
	public void playVideo(){
			Message msg  = new Message();
			msg.what = PLAY_VIDEO;
			handler.sendMessage(msg);
	}

	/**
	 * Plays the intro video over the game. Completion and touch both hand control back the same
	 * way: hide the video, show and raise the game and the ad bar, set the cover to state 1, check
	 * the time reward, start background music 0, then call laterInit.
	 */
	private void doPlayVideo(int id) {
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				video.setVisibility(View.GONE);
				game.setVisibility(View.VISIBLE);
				gameView.setVisibility(View.VISIBLE);
				wapsAd.setVisibility(View.VISIBLE);
				game.bringToFront();
				gameView.bringToFront();
				wapsAd.bringToFront();
				EpicDefenseCover.instance.setState(1);
				EpicDefenseCover.instance.checkTimeReward();

				EpicDefenseCover.instance.playBGM(0);
				EpicDefenseActivity.this.laterInit();
			}
		});
		video.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				video.setVisibility(View.GONE);
				game.setVisibility(View.VISIBLE);
				gameView.setVisibility(View.VISIBLE);
				wapsAd.setVisibility(View.VISIBLE);
				game.bringToFront();
				gameView.bringToFront();
				wapsAd.bringToFront();
				EpicDefenseCover.instance.setState(1);
				EpicDefenseCover.instance.checkTimeReward();

				EpicDefenseCover.instance.playBGM(0);
				EpicDefenseActivity.this.laterInit();
				return false;
			}
		});
		// While the video plays, the game container, the game view and the ad bar are made
		// invisible, and the video is brought to the front.
		video.setVisibility(View.VISIBLE);
		game.setVisibility(View.INVISIBLE);
		gameView.setVisibility(View.INVISIBLE);
		wapsAd.setVisibility(View.INVISIBLE);
		// Plays the file that onCreate copied to external storage.
		video.setVideoPath("file:///sdcard/ralrelio/logo.mp4");
		video.bringToFront();
		video.start();
		System.out.println("video.getWidth()="+video.getWidth()+" "+video.getHeight());
	}

	@Override
	public void laterInit() {
		handler.sendEmptyMessage(LATER_INIT);

	}
	/**
	 * Set at the end of _laterInit. onResume refreshes points only once it is true, because the
	 * SDKs are not set up before that.
	 */
	private boolean isLaterInited;
	public void _laterInit() {
		System.out.println("Init Ad...");
		// Tapjoy is chosen only when checkPackage finds a launcher activity from
		// com.android.vending and Tool.getSPInChina returns false; otherwise the Waps and DianJin
		// SDKs are used.
		if (checkPackage("com.android.vending", "") && Tool.getSPInChina(this)==false) {
			useTapJoy = true;
			
			// Tapjoy setup order: connect first, then register the earned-points notifier, request
			// the balance, enable banner refresh, set the banner size and request a banner, which
			// arrives in getDisplayAdResponse.
			TapjoyConnect.requestTapjoyConnect(getApplicationContext(),
					"YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");

			TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
			TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
			TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(true);
			TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(
					TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_640X100);
			TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
		}
		else {
			System.out.println("google play can't use");
			useTapJoy = false;
			// Waps setup: getInstance with this activity sets it up, and getPoints later answers
			// through getUpdatePoints or getUpdatePointsFailed. The mini banner is then shown and
			// DianJin is initialised.
			AppConnect.getInstance(this);
			AppConnect.getInstance(EpicDefenseActivity.getInstance()).getPoints(this);
			showMiniAd();
			DianJinPlatform.initialize(this, 0, "YOUR_DIANJIN_APP_KEY");

		}
		// The promotion service, loader and notification start in both branches; showExitDialog
		// later reads PromoteLoader.promoteItems.
		ServiceStarter.start(this, getPackageName(),true);
		PromoteLoader.init(this, getPackageName(),true);
		PromoteNotification.init(this);


		isLaterInited = true;
	}

	@Override
	public void showPromoteDialog() {
		PromoteNotification.showDialog(getInstance());
	}
	public boolean isLiteVersion() {
		// Always false.
		return false;
	}
	

	@Override
	protected void onStart() {
		super.onStart();

		ResponseHandler.register(mDungeonsPurchaseObserver);
		initializeOwnedItems();
	}

	/**
	 * Logs every product id in the purchase database's _id column. The cursor is closed in finally
	 * even if getColumnIndexOrThrow throws because that column is missing.
	 */
	private void initializeOwnedItems() {
				Cursor cursor = mPurchaseDatabase.queryAllPurchasedItems();
				if (cursor != null) {
					Vector<String> ownedItems = new Vector<String>();
					try {
						int productIdCol = cursor.getColumnIndexOrThrow("_id");
						while (cursor.moveToNext()) {
							String productId = cursor.getString(productIdCol);
							ownedItems.add(productId);
							Log.i(TAG, "own item: " + productId);
						}
					} finally {
						cursor.close();
					}
				}
	}

	@Override
	protected void onStop() {
		super.onStop();
		ResponseHandler.unregister(mDungeonsPurchaseObserver);
	}

	/**
	 * Requests restoreTransactions and shows a toast only until DB_INITIALIZED is stored. If a
	 * restore does not return RESULT_OK, the flag stays false and the next billing-supported
	 * callback tries again. Both this method and the observer use this activity's getPreferences,
	 * so they read and write the same file.
	 */
	private void restoreDatabase() {
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
		if (!initialized) {
			mBillingService.restoreTransactions();
			Toast.makeText(this, R.string.restoring_transactions, Toast.LENGTH_LONG).show();
		}
	}

	private BillingService mBillingService;
	private PurchaseDatabase mPurchaseDatabase;
	private Handler mHandler;
	/**
	 * Name and SKU of the most recent purchase request, kept for logging.
	 */
	private String mItemName;
	private String mSku;
	private DungeonsPurchaseObserver mDungeonsPurchaseObserver;
	/**
	 * Once true it stays true for the life of the activity; no shown code resets it, so buy keeps
	 * sending the player to the offer wall.
	 */
	private boolean cantPurchase;

	@Override
	public void buy(int index) {
		if (cantPurchase == false) {
			mItemName = getString(CATALOG[index].nameId);
			mSku = CATALOG[index].sku;
			
			Log.d(TAG, "buying: " + mItemName + " sku: " + mSku);
			if (!mBillingService.requestPurchase(mSku, /* developerPayload= */null)) {
				cantPurchase = true;
				showToast(getString(R.string.billing_not_supported_message));
			}
		}
		else {
			enterTapJoyOffers();
			showToast(getString(R.string.billing_not_supported_message));
		}
	}
	/**
	 * 商品SKU与名称
	 */
	private static class CatalogEntry {
		public String sku;
		public int nameId;
		public Managed managed;

		public CatalogEntry(String sku, int nameId, Managed managed) {
			this.sku = sku;
			this.nameId = nameId;
			this.managed = managed;
		}
	}
	 /**
	  * The array order fixes the meaning of buy's index. Each SKU must match a branch in
	  * onPurchaseStateChange, or a purchase is credited the default amount.
	  */
	 private static final CatalogEntry[] CATALOG = new CatalogEntry[] { new CatalogEntry("buy_3000_points", R.string.buy_3000_points,
			 Managed.UNMANAGED), 
             new CatalogEntry("buy_10000_points", R.string.buy_10000_points, Managed.UNMANAGED),
             new CatalogEntry("buy_20000_points", R.string.buy_20000_points, Managed.UNMANAGED), 
             new CatalogEntry("buy_45000_points", R.string.buy_45000_points, Managed.UNMANAGED),
             new CatalogEntry("buy_72000_points", R.string.buy_72000_points, Managed.UNMANAGED),
             new CatalogEntry("buy_150000_points", R.string.buy_150000_points, Managed.UNMANAGED)
             };

	private enum Managed {
		/**
		 * Every catalog entry uses UNMANAGED.
		 */
		MANAGED,
		UNMANAGED
	}

	/**
	 * A {@link PurchaseObserver} is used to get callbacks when Android Market
	 * sends messages to this application.
	 */
	private class DungeonsPurchaseObserver extends PurchaseObserver {
		private static final String TAG = "DungeonsPurchaseObserver";

		public DungeonsPurchaseObserver(Handler handler) {
			// Passes the activity and the handler from onCreate to the PurchaseObserver
			// superclass.
			super(EpicDefenseActivity.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
			if (supported) {
				restoreDatabase();
			}
			else {
				cantPurchase = true;
				showToast(getString(R.string.billing_not_supported_message));
				System.out
						.println("showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);//TODO 弹出不可购买的菜单");
			}
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId, int quantity, long purchaseTime,
				String developerPayload) {
			// Maps each SKU to a gold amount; for example, buy_45000_points adds 45000. Gold is
			// saved before the success event is sent. An unknown non-null SKU credits 10000, a
			// null itemId credits nothing and sends no event, and every state other than PURCHASED
			// sends the fail event.
			Log.i(TAG, "itemId: " + itemId + " " + purchaseState.toString());

			if (purchaseState == Consts.PurchaseState.PURCHASED) {
				int buyPoints;
				if (itemId != null) {
					if (itemId.equals("buy_3000_points")) {
						buyPoints = 3000;
					}
					else if (itemId.equals("buy_10000_points")) {
						buyPoints = 10000;
					}
					else if (itemId.equals("buy_20000_points")) {
						buyPoints = 20000;
					}
					else if (itemId.equals("buy_45000_points")) {
						buyPoints = 45000;
					}
					else if (itemId.equals("buy_72000_points")) {
						buyPoints = 72000;
					}
					else if (itemId.equals("buy_150000_points")) {
						buyPoints = 150000;
					}
					else buyPoints = 10000;
					EpicDefenseMain.instance.game.cover.addGold(buyPoints);
					EpicDefenseMain.instance.game.cover.saveShopRMS();
					Log.i(TAG, "EpicDefenseDesktop.buyLevel()" + buyPoints);
					EpicDefenseMain.instance.handler.notifyEvents("buy_points", "success");
				}
			}
			else {
				EpicDefenseMain.instance.handler.notifyEvents("buy_points", "fail");
			}
		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {

			// Only logs the outcome; gold is credited only when onPurchaseStateChange reports
			// PURCHASED.
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				Log.i(TAG, request.mProductId + " sending purchase request");
			}
			else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
				Log.i(TAG, request.mProductId + " dismissed purchase dialog");
			}
			else {
				Log.i(TAG, request.mProductId + " request purchase returned ");
			}
		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request, Consts.ResponseCode responseCode) {
			// The flag is stored only on RESULT_OK, and commit writes it synchronously before
			// returning.
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				// Update the shared preferences so that we don't perform a RestoreTransactions again.
				SharedPreferences prefs = EpicDefenseActivity.this.getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(DB_INITIALIZED, true);
				edit.commit();
			}
		}
	}

	public static EpicDefenseActivity getInstance() {
		return instance;
	}

	@Override
	public int getChannel() {
		// Always reports channel 0.
		return 0;
	}

	@Override
	public String getModel() {
		return android.os.Build.MODEL;
	}

	@Override
	public void showRewardView() {
		
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("app_key", "epicdefense");
			intent.putExtras(bundle);
			intent.setClass(this, PromoteActivity.class);
			startActivity(intent);
	}

	@Override
	public void addRewardPoints(int sum) {
		EpicDefenseMain.instance.game.cover.gold += sum;
		EpicDefenseMain.instance.game.cover.saveShopRMS();
	}

	@Override
	public String getVersionName() {
		String versionName;
		try {
			versionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionName = "1.5.5";
		}
		return versionName;
	}

	@Override
	public void checkinSDK(int id) {

	}

	@Override
	public void showEnterShopDialog(String info) {
		Message msg = new Message();
		msg.what = SHOW_SHOP_INFO;
		msg.obj = info;
		handler.sendMessage(msg);
	}

	@Override
	public void setEnableAdRequest(boolean enable) {
		handler.sendEmptyMessage(enable ? SHOW_AD : HIDE_AD);
	}

	@Override
	public void makeScreenShot(String name) {
		try {
			File file = AndroidTools.makeCapture("/sdcard/"+name, 0.5f);
			Message msg = new Message();
			msg.what = SHOW_CAP;
			msg.obj = file;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showConfirmDialog(String...infos) {
		Message msg = new Message();
		msg.what = SHOW_CONFIRM_DIALOG;
		msg.obj = infos;
		handler.sendMessage(msg);

	}

	@Override
	public void checkVendor() {
	}

	@Override
	public void showDetails(String url) {
		try {

			Uri uri = Uri.parse(url);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);

		} catch (Exception e) {
			Message msg = new Message();
			msg.what = SHOW_TOAST;
			msg.arg1 = Toast.LENGTH_SHORT;
			msg.obj = "Need Android Market.";
			handler.sendMessage(msg);
		}
	}

	@Override
	public void openFeint() {

	}

	@Override
	public void showLeaderBoards() {

	}

	@Override
	public void showToast(String str, int length) {
		Message msg = new Message();
		msg.what = SHOW_TOAST;
		if (length == 0) {
			msg.arg1 = Toast.LENGTH_LONG;
		}
		else {
			msg.arg1 = Toast.LENGTH_SHORT;
		}
		msg.obj = str;
		handler.sendMessage(msg);
	}
	
	/**
	 * Always posts a long toast; the billing failure paths use it.
	 */
	public void showToast(String str) {
		Message msg = new Message();
		msg.what = SHOW_TOAST;
		msg.arg1 = Toast.LENGTH_LONG;
		msg.obj = str;
		handler.sendMessage(msg);
	}

	@Override
	public void showVendor() {
		try {
			Uri uri = Uri.parse(Vendor.vendor);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);

		} catch (Exception e) {
			Message msg = new Message();
			msg.what = SHOW_TOAST;
			msg.arg1 = Toast.LENGTH_SHORT;
			msg.obj = "Need Android Market.";
			handler.sendMessage(msg);
		}
	}

	@Override
	public void init() {
		Global.setRootSuffix("epic/");
		if (Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())) {
			CN.init();
		}
		else {
			EN.init();
		}
		Global.fontFree.setOffset(0f, -4f);
		Global.fontBoldFree.setOffset(0f, 8f);
	}

	@Override
	public boolean isInited() {

		return inited;
	}

	@Override
	public void submitScore(int score, int id) {
		final int level = main.game.mm.level;
		final int diff = main.game.mm.diff;
		final int round = main.game.mm.handler.wave + 1;
		main.game.cover.putScore("Cat", score, diff, round, level);
	}

	@Override
	public void achievement(int id) {
		if (networkEnable() == false) {
			return;
		}
	}

	@Override
	public void achievement(int id, float progress, int mode) {
		if (networkEnable() == false) {
			return;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (gameSurfaceView != null) gameSurfaceView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		 MobclickAgent.onResume(this);
		if (gameSurfaceView != null) gameSurfaceView.onResume();
		
		if (isLaterInited == true) {
			// 查询剩余积分
			if (useTapJoy) {
				TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);

			} else {
				AppConnect.getInstance(EpicDefenseActivity.getInstance()).getPoints(
						EpicDefenseActivity.this);

				DianJinPlatform.getBalance(EpicDefenseActivity.instance, new WebServiceListener<Float>() {

							@Override
							public void onResponse(int responseCode, Float t) {
								switch (responseCode) {
								case 0:
									final int pot = t.intValue();
									System.out.println("pot============================" + pot);
									DianJinPlatform.consume(EpicDefenseActivity.instance, pot, new WebServiceListener<Integer>() {

										@Override
										public void onResponse(int responseCode, Integer t) {

											switch (responseCode) {
											case 0:
												EpicDefenseActivity.this
														.addRewardPoints(pot);
												Toast.makeText(EpicDefenseActivity.instance,
														"获得金币:" + pot,
														Toast.LENGTH_SHORT).show();
												break;
											}
										}
									});
									break;
								}
							}
						});

			}
		}
		
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		//甩手干掉进程
		 android.os.Process.killProcess(android.os.Process.myPid()); 
	}
	@Override
	public void exit() {
		android.os.Process.killProcess(android.os.Process.myPid()); 
	}
	@Override
	public void error(String tag, String message, Throwable exception) {

	}

	@Override
	public void debug(String tag, String message) {

	}

	@Override
	public void debug(String tag, String message, Throwable exception) {

	}

	public boolean networkEnable() {
		// Returns true whenever getActiveNetworkInfo returns non-null; whether that network is
		// actually connected is not checked.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

		if (activeNetInfo != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public void exitGame() {
		handler.sendEmptyMessage(SHOW_EXIT);
	}

	@Override
	public void shareGame() {
		Share.shareText(this, getString(R.string.share_game_title), getString(R.string.share_email_title),
				getString(R.string.str_share) + " \n Send By " + android.os.Build.MODEL,
				"");
	}

	private void showExitDialog() {
		// The stored value is a day count since the epoch. If it is missing or unparseable, -9999
		// keeps the difference at 7 or more, so the promotion dialog is shown.
		int savedate = -9999;
		try {
			savedate = Integer.parseInt(PromoStorage.getValue(getApplicationContext(), getApplicationContext()
					.getPackageName(), "dont_show_exit"));
		} catch (Exception e) {
		}
		// Example: today is day 20000 and the saved day is 19996, so the difference is 4 and the
		// plain exit2 dialog is used. Math.abs makes a saved day in the future count the same way.
		if (Math.abs(new Date().getTime() / DateUtils.DAY_IN_MILLIS - savedate) >= 7) {
			final AlertDialog dlg = new AlertDialog.Builder(this).create();  
			// The dialog is shown before its window content is replaced, because an AlertDialog
			// installs its own layout when first shown.
			dlg.show();
			Window window = dlg.getWindow();
			RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.exit, null);
			window.setContentView(view);
			RelativeLayout layout = findViewById(R.id.exitPromoList);
		
			Vector<PromoGameBean> vector = new Vector<PromoGameBean>();
			// addSum counts the promoted games listed, and installSum starts at 1 and adds one for
			// each game already installed. For example, five items with two installed give addSum
			// 3 and installSum 3, and installSum is sent as the install_sum event.
			int addSum = 0;
			int installSum=1;
			for (int i = 0; i < PromoteLoader.promoteItems.size(); i++) {
				PromoteItem item = PromoteLoader.promoteItems.get(i);
				// The price is shown in red after the name, using Html.fromHtml.
				if (addGame(vector, Html.fromHtml(item.name+"(<font color=\"#ff0000\">"+item.price+"</font>)") , Html.fromHtml(item.descript1), item.url, item.thumbBitmap)) {
					addSum ++;
				}else {
					installSum ++;
				}
			}
			notifyEvents("install_sum",""+installSum);
			// The list initializer receives the inflated exit view and only the games that are not
			// installed.
			new ExitPromoListInitializer(this, view, vector);
			final CheckBox check = view.findViewById(R.id.checkBox1);
			System.out.println("========================================check="+check);
			Button btn1 = view.findViewById(R.id.yesbtn);
			btn1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// If the box is checked, today's day count is saved, which suppresses the
					// promotion dialog for the next 7 days; both buttons do this.
					if (check.isChecked()) {
						Date date = new Date();
						long d = date.getTime() / DateUtils.DAY_IN_MILLIS;
						PromoStorage.save(EpicDefenseActivity.this, getPackageName(), "dont_show_exit", d + "");
					}
					EpicDefenseActivity.this.exit();
				}
			});
			Button btn2 = view.findViewById(R.id.nobtn);
			btn2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (check.isChecked()) {
						Date date = new Date();
						long d = date.getTime() / DateUtils.DAY_IN_MILLIS;
						PromoStorage.save(EpicDefenseActivity.this, getPackageName(), "dont_show_exit", d + "");
					}
					dlg.dismiss();
				}
			});
			return;
		}
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.show();
		Window window = dlg.getWindow();
		RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.exit2, null);
		window.setContentView(view);
		Button btn1 = view.findViewById(R.id.yesbtn);
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EpicDefenseActivity.this.exit();
			}
		});
		Button btn2 = view.findViewById(R.id.nobtn);
		btn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		});
	}

	

	/**
	 * Derives the package name by removing the market details prefix from the URL; url must be
	 * non-null. The game is added only when checkPackage does not find it, and the method returns
	 * true exactly when it was added.
	 */
	public boolean addGame(Vector<PromoGameBean> vector, Spanned name, Spanned descript, String url, Bitmap icon) {
		PromoGameBean bean = new PromoGameBean();
		bean.name = name;
		bean.descript = descript;
		bean.url = url;
		bean.icon = icon;
		boolean flag = false;
		String pkg = bean.url.replace("market://details?id=", "");
		if (checkPackage(pkg, "") == false) {
			vector.add(bean);
			flag = true;
		}
		return flag;
	}
	/**
	 * Same as the Bitmap overload, but decodes the icon from a resource and falls back to
	 * ic_marketplace_apps when decoding returns null.
	 */
	public boolean addGame(Vector<PromoGameBean> vector, Spanned name, Spanned descript, String url, int iconRes) {
		PromoGameBean bean = new PromoGameBean();
		bean.name = name;
		bean.descript = descript;
		bean.url = url;
		Bitmap img = BitmapFactory.decodeResource(this.getResources(), iconRes);
		if (img == null) {
			img = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_marketplace_apps);
		}
		bean.icon = img;
		boolean flag = false;
		String pkg = bean.url.replace("market://details?id=", "");
		if (checkPackage(pkg, "") == false) {
			vector.add(bean);
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns true if a launcher activity with the given package or activity name is installed.
	 */
	public boolean checkPackage(String packageName, String activityName) {

		// Scans only activities in the launcher category, so an installed package with no launcher
		// activity is not found. The shown callers pass an empty activityName, so they match by
		// package name.
		PackageManager packageManager = getPackageManager();

		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);

		for (ResolveInfo app : apps) {

			String pn = app.activityInfo.packageName;
			String cn = app.activityInfo.name;
			if (pn.equals(packageName) || cn.equals(activityName)) {

				return true;
			}

		}

		return false;
	}


	@Override
	public void notifyEvents(String... strings) {
		if (strings.length == 1) {
			System.out.println("====================================EpicDefenseActivity.notifyEvents()" + strings[0]);
			MobclickAgent.onEvent(this, strings[0]);
		}else if (strings.length == 2) {
			System.out.println("====================================EpicDefenseActivity.notifyEvents()" + strings[0]+" "+strings[1]);
			MobclickAgent.onEvent(this, strings[0],strings[1]);
		}

	}

	@Override
	public int getTapPoints() {

		return tapPoints;
	}

	@Override
	public void spendTapPoints(int sum) {
		if (useTapJoy) {
			TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(sum, this);
		} else {
			AppConnect.getInstance(EpicDefenseActivity.getInstance()).spendPoints(sum, instance);
		}
		tapPoints -= sum;
	}

	@Override
	public void addTapPoints(int sum) {
		tapPoints += sum;
	}
	
	
	@Override
	public void enterTapJoyOffers() {
		if (useTapJoy) {
			TapjoyConnect.getTapjoyConnectInstance().showOffers();
		} else {
			DianJinPlatform.showOfferWall(instance, DianJinPlatform.Oriention.SENSOR);
		}
	}

	/**
	 * Static form of enterTapJoyOffers; it needs instance to be set by onCreate.
	 */
	public static void _enterAppOffers() {
		if (useTapJoy) {
			TapjoyConnect.getTapjoyConnectInstance().showOffers();
		} else {
			//免费积分
			DianJinPlatform.showOfferWall(instance, DianJinPlatform.Oriention.SENSOR);
		}
	}

	@Override
	public void getAwardPointsResponse(String currencyName, int pointTotal) {
		tapPoints = pointTotal;
		System.out.println("EpicDefenseActivity.getAwardPointsResponse() " + currencyName + ": " + pointTotal);
	}

	@Override
	public void getAwardPointsResponseFailed(String error) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				TapjoyConnect.getTapjoyConnectInstance().getTapPoints(EpicDefenseActivity.this);
			}
		}).start();
	}

	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		tapPoints = pointTotal;
		System.out.println("EpicDefenseActivity.getSpendPointsResponse()" + pointTotal);
	}

	@Override
	public void getSpendPointsResponseFailed(String error) {
		System.out.println("EpicDefenseActivity.getSpendPointsResponseFailed()" + error);
	}

	@Override
	public void getUpdateTapPoints(String currencyName, int pointTotal) {
		tapPoints = pointTotal;
		System.out.println("EpicDefenseActivity.getUpdateTapPoints()" + pointTotal);
	}

	@Override
	public void getUpdateTapPointsFailed(String error) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				TapjoyConnect.getTapjoyConnectInstance().getTapPoints(EpicDefenseActivity.this);
			}
		}).start();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		tapPoints = pointTotal;
		System.out.println("EpicDefenseActivity.getUpdatePoints()" + pointTotal);
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		// Same 10-second retry loop as above, but against the Waps balance.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				AppConnect.getInstance(EpicDefenseActivity.getInstance()).getPoints(EpicDefenseActivity.this);
			}
		}).start();
	}

	@Override
	public void earnedTapPoints(int amount) {
		System.out.println("EpicDefenseActivity.earnedTapPoints()" + amount);
	}

	/**
	 * 是否可以显示广告
	 */
	private boolean	showAd;

	@Override
	public void getDisplayAdResponse(final View adView) {
		if (showAd) {
			// The banner is sized to 320x50 with a background alpha of 192 out of 255, and it is
			// attached through handler.post so the layout changes run on the UI thread.
			tapJoyAdView = adView;
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(320, 50);
			adView.setLayoutParams(param);
			adView.getBackground().setAlpha(192);
			handler.post(new Runnable() {
				@Override
				public void run() {
					tapjoyAd.setVisibility(View.VISIBLE);
					tapjoyAd.removeAllViews();
					tapjoyAd.addView(adView);
				}
			});
		}
		System.out.println("EpicDefenseActivity.getDisplayAdResponse()");
	}

	public void showTapJoyAd() {
		// Only reveals a banner that has already been delivered; if none has arrived yet, setting
		// the flag lets the next response display itself.
		showAd = true;
		if (tapJoyAdView != null) {
			tapjoyAd.setVisibility(View.VISIBLE);
			tapJoyAdView.setVisibility(View.VISIBLE);
		}
	}

	public void hideTapJoyAd() {
		showAd = false;
		if (tapJoyAdView != null) {
			tapjoyAd.setVisibility(View.INVISIBLE);
			tapJoyAdView.setVisibility(View.INVISIBLE);
		}
		
	}

	@Override
	public void getDisplayAdResponseFailed(String error) {
		System.out.println("EpicDefenseActivity.getDisplayAdResponseFailed()" + error);
		// Requests a new banner 10 seconds after each failure, on a new thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(EpicDefenseActivity.getInstance());
			}
		}).start();
	}
	
	public void showWapsAd() {
		// Creates a new AdView on every call.
		wapsAd.setVisibility(View.VISIBLE);
		new AdView(EpicDefenseActivity.getInstance(), wapsAd).DisplayAd();
	}
	
	public void hideWapsAd() {
		wapsAd.setVisibility(View.INVISIBLE);
	}
	
	
	/** 设置推送图标
	 * @param Res_Id 图标资源ID(R.drawable.icon)
	 */
	public static void setPushIcon(int Res_Id){
		AppConnect.getInstance(getInstance()).setPushIcon(Res_Id);
	}
	
	/** 设置消息提示音 
	 * @param isOpen false为关闭,true为开启
	 */
	public void setPushAudio(boolean isOpen){
		AppConnect.getInstance(getInstance()).setPushAudio(isOpen);
	}
	
	/** 主动调用获取推送消息 */
	public void getPushAd(){
		AppConnect.getInstance(getInstance()).getPushAd();
	}
	
	/** 设置背景色ARGB颜色值
	 * @param red 红色[0-255]
	 * @param green 绿色[0-255]
	 * @param blue 蓝色[0-255]
	 */
	public void setMiniBackColor(int alpha , int red , int green , int blue){
		AppConnect.getInstance(getInstance()).setAdBackColor(Color.argb(alpha, red, green, blue));
	}
	
	/** 设置文字色ARGB颜色值
	 * @param red 红色[0-255]
	 * @param green 绿色[0-255]
	 * @param blue 蓝色[0-255]
	 */
	public void setMiniForeColor(int alpha , int red , int green , int blue){
		AppConnect.getInstance(getInstance()).setAdForeColor(Color.argb(alpha, red, green, blue));
	}
	
	/** 
	 * 显示网络广告条
	 */
	public void showMiniAd() {
		// The Waps branch of _laterInit calls this; it makes the bar visible and shows a
		// MiniAdView in it.
		System.out.println("show the mini waps's ad");
		wapsAd.setVisibility(View.VISIBLE);
		new MiniAdView(EpicDefenseActivity.getInstance(), wapsAd).DisplayAd(30);
	}

	public void hideMiniAd() {
		wapsAd.setVisibility(View.INVISIBLE);
		new MiniAdView(EpicDefenseActivity.getInstance(), wapsAd).DisplayAd(30);
	}

}
