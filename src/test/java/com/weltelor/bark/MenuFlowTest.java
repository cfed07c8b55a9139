/*
 * Walks from the main menu to the level select and dog select twice, pressing BACK twice after the
 * first walk, and then starts level 1. The atlases captured on the first walk are checked as no
 * longer loaded after the second, through the engine's d().b(atlas). The last steps check the
 * loading overlay right after the start item and the level, player and scenes once calibration
 * ends.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main menu -> level select -> dog select -> run; BACK walks back. */
@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
	@Test
	public void playWalksToRunAndBackWalksBack() throws InterruptedException {
		Driver d = Driver.launch();
		Bark b = d.bark;
		java.util.List<org.anddev.andengine.opengl.c.a_2> earlier = new java.util.ArrayList<>();
		for (int pass = 0; pass < 2; pass++) {
			d.tap(Driver.item(b.mainMenuScene, 3));
			assertTrue(shown(b.levelScene) && !b.mainMenuScene.D());
			d.tap(Driver.item(b.levelScene, 1));
			assertTrue(shown(b.secondaryScene) && !shown(b.levelScene));
			if (pass == 0) {
				// Copies the static atlas references now, so the loop below can check these
				// objects after the second walk.
				java.util.Collections.addAll(earlier, Bark.backgroundAtlas, LevelScene.levelAtlas, LevelScene.waveAtlas, DogScene.atlas);
				d.back();
				assertTrue(shown(b.levelScene) && !shown(b.secondaryScene));
				d.back();
				assertTrue(b.mainMenuScene.D() && !shown(b.levelScene));
			}
		}
		// Walking the menus again leaves none of the first walk's pictures loaded.
		for (org.anddev.andengine.opengl.c.a_2 atlas : earlier) {
			assertFalse(b.engine.d().b(atlas));
		}
		d.tap(Driver.item(b.secondaryScene, 1));
		// Checked right after the start item, before any waiting, with level index 1.
		assertTrue(b.loadingOverlay.l());
		assertEquals(1, b.loadingOverlay.levelIndex);
		// The calibration before the level proper measures real time.
		d.waitPlaying();
		assertTrue(b.playing);
		assertEquals(1, b.levelIndex);
		assertTrue(b.player.l());
		assertFalse(shown(b.secondaryScene));
		d.close();
	}

	/**
	 * Null counts as not shown.
	 */
	private static boolean shown(org.anddev.andengine.d.d.b_2 scene) {
		return scene != null && scene.D();
	}
}
