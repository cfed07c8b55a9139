/*
 * Launches the Bark activity through a Robolectric controller and drives it with taps, BACK
 * presses and looper idling, so tests walk the game as a player would. launch must come first,
 * since every other method works on the activity it builds, and close ends that lifecycle. Engine
 * time advances only through run, which idles the main looper. Loading and calibration also need
 * real sleeps. Taps take game coordinates and are scaled to the render surface before dispatch.
 */
package com.weltelor.bark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches Bark as Android does and drives it as a player and the host would. */
final class Driver {
	final ActivityController<Bark> controller;
	final Bark bark;

	private Driver() {
		// The host's media player plays the music file as an hour-long clip (a short looping clip
		// would flood the looper with playback events).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		// setup() runs create, start and resume; window focus is then given separately.
		controller = Robolectric.buildActivity(Bark.class).setup();
		controller.windowFocusChanged(true);
		bark = controller.get();
	}

	/** Create, start, resume, window focus, then the engine runs until the main menu shows. */
	static Driver launch() {
		Driver d = new Driver();
		// Resources load on a background thread in real time, so the engine is stepped with short real waits.
		for (int i = 0; i < 600 && !(d.bark.mainMenuScene != null && d.bark.mainMenuScene.D() && d.bark.loadingImage == null); i++) {
			d.run(0.1f);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		d.run(1);
		return d;
	}

	/** Saves preferences before a launch, as a player's earlier runs would have left them. */
	static void saved(String... keysAndValues) {
		// Arguments pair key then value, so an odd count makes keysAndValues[i + 1] throw; commit
		// writes synchronously, so the launch that follows sees the values.
		android.content.SharedPreferences.Editor editor = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("com.weltelor.bark.prefs", 0).edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	/** Lets the engine run for the given time. */
	void run(float seconds) {
		// Seconds become whole milliseconds, truncated: 0.1f gives 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Lets the engine run until the condition holds, at most the given seconds; says whether it holds. */
	boolean runUntil(java.util.function.BooleanSupplier condition, float seconds) {
		// The condition is checked every 0.1 seconds, so 3 seconds allows at most 30 steps; it is
		// read once more for the result.
		for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
			run(0.1f);
		}
		return condition.getAsBoolean();
	}

	/** Lets the engine run until the level is being played: the calibration before it counts real time. */
	void waitPlaying() {
		// At most 100 rounds of 0.1 engine seconds and 60 real milliseconds, about 6 real seconds,
		// before the assertion fails.
		for (int i = 0; i < 100 && !bark.levelActive; i++) {
			run(0.1f);
			try {
				Thread.sleep(60);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		org.junit.Assert.assertTrue(bark.levelActive);
	}

	/** A finger down and up at a point of the screen, in the game's 480-high coordinates. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.5f);
	}

	/** Taps the middle of a sprite, button or menu item. */
	void tap(org.anddev.andengine.d.e.b shape) {
		tap(shape.n() + shape.i() * 0.5f, shape.o() + shape.j() * 0.5f);
	}

	void touch(int action, float x, float y) {
		View view = bark.renderSurface;
		// Scales game units to view pixels, falling back to 1 while the view still has zero size;
		// a 960-high view over 480 game units gives sy 2, so y 240 is sent as 480.
		float sx = view.getWidth() > 0 ? view.getWidth() / bark.screenWidth : 1;
		float sy = view.getHeight() > 0 ? view.getHeight() / bark.screenHeight : 1;
		long now = SystemClock.uptimeMillis();
		// The down time and event time share one timestamp, and the meta state is 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		// The event is recycled only after dispatch has finished with it.
		event.recycle();
	}

	/** Presses and releases BACK. */
	void back() {
		long now = SystemClock.uptimeMillis();
		// BACK goes to the activity's dispatchKeyEvent rather than to the surface view.
		bark.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		bark.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
		run(0.5f);
	}

	/** The menu item with this id among the scene's children, or null. */
	static org.anddev.andengine.d.d.b.b.b item(org.anddev.andengine.d.d.b_2 scene, int id) {
		for (int i = 0; i < scene.u(); i++) {
			// Returns the first child with that id; a missing id gives null, which tests assert to
			// show that an item is hidden.
			if (scene.c(i) instanceof org.anddev.andengine.d.d.b.b.b && ((org.anddev.andengine.d.d.b.b.b) scene.c(i)).b() == id) {
				return (org.anddev.andengine.d.d.b.b.b) scene.c(i);
			}
		}
		return null;
	}

	void close() {
		// Pause, stop and destroy run in that order, ending the lifecycle that setup began.
		controller.pause().stop().destroy();
	}
}
