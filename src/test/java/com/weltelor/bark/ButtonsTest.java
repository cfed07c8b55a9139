/*
 * Robolectric tests that drive the pause menu and the result scene with Driver taps and BACK
 * presses after ResultTest.play starts a level. assertPaused and assertRunning judge state by
 * whether distance changes while the driver runs, so each check advances game time. The first test
 * covers resume, restart, pausing through an activity pause and resume, and quit. The second walks
 * the result scene's items 8, 7 and 6 in turn.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause menu (BACK, the pause button, leaving the activity) and the result's buttons. */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
	@Test
	public void pauseResumesRestartsAndQuits() throws InterruptedException {
		Driver.saved("first_time", "1");
		Driver d = Driver.launch();
		Bark b = d.bark;
		ResultTest.play(d);
		d.back();
		assertPaused(d);
		d.back();
		assertRunning(d);
		d.tap(b.playButton);
		assertPaused(d);
		d.tap(Driver.item(b.pauseMenuScene, 1));
		assertRunning(d);
		d.tap(b.playButton);
		// A restart from pause menu item 0 must leave distance lower than this value.
		float distance = b.distance;
		d.tap(Driver.item(b.pauseMenuScene, 0));
		d.waitPlaying();
		assertTrue(b.distance < distance);
		assertRunning(d);
		// Restarting must not produce a result scene.
		assertEquals(null, b.resultScene);
		assertEquals("1", b.getPref("UL"));
		// Pausing and resuming the activity must bring the pause menu back up.
		d.controller.pause();
		d.controller.resume();
		assertPaused(d);
		d.tap(Driver.item(b.pauseMenuScene, 2));
		assertTrue(d.runUntil(() -> b.mainMenuScene.D(), 3));
		assertFalse(b.playing);
		d.close();
	}

	@Test
	public void resultNextRetryAndMenu() throws InterruptedException {
		Driver.saved("first_time", "1");
		Driver d = Driver.launch();
		Bark b = d.bark;
		ResultTest.play(d);
		assertTrue(d.runUntil(() -> b.resultScene != null && b.resultScene.D(), 60));
		d.tap(Driver.item(b.resultScene, 8));
		d.waitPlaying();
		assertEquals(2, b.levelIndex);
		assertFalse(b.resultScene.D());
		ResultTest.lose(d, 0, 0);
		d.tap(Driver.item(b.resultScene, 7));
		d.waitPlaying();
		assertEquals(2, b.levelIndex);
		assertFalse(b.resultScene.D());
		// After a retry the player's score must be exactly 100.
		assertEquals(100, b.player.score);
		ResultTest.lose(d, 0, 0);
		d.tap(Driver.item(b.resultScene, 6));
		assertTrue(d.runUntil(() -> b.mainMenuScene.D(), 3));
		assertFalse(b.playing);
		d.close();
	}

	private static void assertPaused(Driver d) {
		assertTrue(d.bark.pauseMenuScene.D());
		float distance = d.bark.distance;
		d.run(1);
		// Zero tolerance: while paused, distance must not change at all during d.run(1).
		assertEquals(distance, d.bark.distance, 0);
	}

	private static void assertRunning(Driver d) {
		assertFalse(d.bark.pauseShown || d.bark.pauseMenuScene.D());
		float distance = d.bark.distance;
		d.run(0.5f);
		// Running means distance grows during d.run(0.5f).
		assertTrue(d.bark.distance > distance);
	}
}
