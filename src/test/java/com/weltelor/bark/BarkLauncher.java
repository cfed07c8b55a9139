package com.weltelor.bark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts Bark as Android does and lets the engine run until the main menu shows (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class BarkLauncher {
	@Test
	public void start() {
		// The host's media player plays every sound file as a 0.1 s clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<Bark> controller = Robolectric.buildActivity(Bark.class).setup();
		controller.windowFocusChanged(true);
		Bark bark = controller.get();
		for (int i = 0; i < 100 && !(bark.mainMenuScene != null && bark.mainMenuScene.D()); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(bark.mainMenuScene.D());
		System.out.println("Bark: main menu shown");
		controller.pause().stop().destroy();
	}
}
