/*
 * Drives the game's startup under Robolectric. launch builds and resumes the activity, points
 * libGDX's GL statics at a proxy, and reports an 800 by 480 surface so the game is created.
 * endIntro then fires the video view's completion listener. Each step ends by draining the main
 * looper, because what the activity posts to the UI thread runs only then. So launch must come
 * before endIntro, and the views are read after both.
 */
package com.ralrelio.epic2;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.ralrelio.epicdefense.EpicDefenseCover;
import com.ralrelio.epicdefense.lan.Lan;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as a device would, with this test doing the GL thread's and the player's part, and prints the
 * screen after the intro. Run it with mvn -B test -Dtest=EpicDefenseLaunch.
 */
@RunWith(RobolectricTestRunner.class)
public class EpicDefenseLaunch {
	/** A GL that answers nothing: zeros, false and null. */
	static final Object GL = Proxy.newProxyInstance(EpicDefenseLaunch.class.getClassLoader(),
			new Class<?>[] { GL10.class, com.badlogic.gdx.graphics.GL10.class }, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				// A new primitive array is zero-filled, so element 0 is that type's default: 0 for
				// int or float, false for boolean. A void or object return gives null.
				return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
			});

	/** Launches the activity and lets the GL host create the game: the intro video then plays. */
	static EpicDefenseActivity launch() {
		// Set before the activity is built, so libGDX does not load its native libraries into the
		// test JVM.
		GdxNativesLoader.disableNativesLoading = true;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		EpicDefenseActivity activity = Robolectric.buildActivity(EpicDefenseActivity.class).setup().get();
		Gdx.gl = (com.badlogic.gdx.graphics.GL10) GL;
		// Both GL statics point at the proxy before the surface is reported, since the game
		// created there may call GL through either one.
		Gdx.gl10 = (com.badlogic.gdx.graphics.GL10) GL;
		((AndroidGraphics) Gdx.graphics).onSurfaceChanged((GL10) GL, 800, 480);
		idle();
		return activity;
	}

	/** Ends the intro video as the player does when the clip is over. */
	static void endIntro(EpicDefenseActivity activity) {
		VideoView video = activity.findViewById(R.id.videoView);
		// The player argument is null, so this works only while the activity's listener ignores
		// it.
		shadowOf(video).getOnCompletionListener().onCompletion((MediaPlayer) null);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean shown(EpicDefenseActivity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void start() {
		EpicDefenseActivity activity = launch();
		endIntro(activity);
		System.out.println("intro video shown: " + shown(activity, R.id.videoView));
		System.out.println("game view shown: " + shown(activity, R.id.gameView));
		System.out.println("Tapjoy banner shown: " + shown(activity, R.id.tapjoyAd));
		System.out.println("Waps banner shown: " + shown(activity, R.id.wapsAd));
		System.out.println("cover state: " + EpicDefenseCover.instance.state);
		System.out.println("gold: " + EpicDefenseCover.instance.gold);
		System.out.println("language: " + (Lan.TYPE == 1 ? "Chinese" : "English") + ", " + Lan.mainMenuStrs[1]);
	}
}
