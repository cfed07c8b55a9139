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
		// The host's media player plays every sound file as a 0.1 s clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(Bark.class).setup();
		controller.windowFocusChanged(true);
		bark = controller.get();
	}

	/** Create, start, resume, window focus, then the engine runs until the main menu shows. */
	static Driver launch() {
		Driver d = new Driver();
		d.runUntil(() -> d.bark.mainMenuScene != null && d.bark.mainMenuScene.D() && d.bark.loadingImage == null, 20);
		return d;
	}

	/** Lets the engine run for the given time. */
	void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Lets the engine run until the condition holds, at most the given seconds; says whether it holds. */
	boolean runUntil(java.util.function.BooleanSupplier condition, float seconds) {
		for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
			run(0.1f);
		}
		return condition.getAsBoolean();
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
		float sx = view.getWidth() > 0 ? view.getWidth() / bark.screenWidth : 1;
		float sy = view.getHeight() > 0 ? view.getHeight() / bark.screenHeight : 1;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses and releases BACK. */
	void back() {
		long now = SystemClock.uptimeMillis();
		bark.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		bark.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
		run(0.5f);
	}

	/** The menu item with this id among the scene's children, or null. */
	static org.anddev.andengine.d.d.b.b.b item(org.anddev.andengine.d.d.b_2 scene, int id) {
		for (int i = 0; i < scene.u(); i++) {
			if (scene.c(i) instanceof org.anddev.andengine.d.d.b.b.b && ((org.anddev.andengine.d.d.b.b.b) scene.c(i)).b() == id) {
				return (org.anddev.andengine.d.d.b.b.b) scene.c(i);
			}
		}
		return null;
	}

	void close() {
		controller.pause().stop().destroy();
	}
}
