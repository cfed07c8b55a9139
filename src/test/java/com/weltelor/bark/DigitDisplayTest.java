/*
 * Checks that counter digits line up with each counter's own position, on the level select and
 * then in the play HUD. It reads the SpawnHolder children that row collects and compares their
 * extent with the counter's getX(). Twelve rockets are saved before launch, and the level select's
 * counters are checked twice, around a tap on item 8. Level 1 is then started and the HUD counters
 * are checked on the camera's k() scene.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counters: coins run right from their origin, rocket counts centre on theirs, the energy ends at its own. */
@RunWith(RobolectricTestRunner.class)
public class DigitDisplayTest {
	@Test
	public void countersAlignOnScreensAndHud() throws InterruptedException {
		// Twelve rockets give two digits, and the buy in the loop makes 13, still two; coins go
		// from 2000 to 1000, still four, so the same counts hold on both passes.
		Driver.saved("RO", "12");
		Driver d = Driver.launch();
		Bark b = d.bark;
		d.tap(Driver.item(b.mainMenuScene, 3));
		LevelScene s = (LevelScene) b.levelScene;
		for (int bought = 0; bought < 2; bought++) {
			assertEquals(s.coinText.getX(), row(s, s.coinText, 4, 0, 1e4f)[0], 0);
			centred(row(s, s.coinsLabel, 2, 0, 1e4f), s.coinsLabel);
			d.tap(Driver.item(s, 8));
		}
		d.tap(Driver.item(s, 1));
		d.tap(Driver.item(b.secondaryScene, 1));
		d.waitPlaying();
		assertTrue(b.playing);
		org.anddev.andengine.d.d.b_2 hud = Bark.camera.k();
		// The window splits at mid-screen, so the left counter's single digit and the lives
		// counter's three digits are each counted only in their own half.
		float half = b.screenWidth / 2;
		assertEquals(b.leftCounter.getX(), row(hud, b.leftCounter, 1, 0, half)[0], 0);
		// The lives digits must end at the counter's getX(), within 0.01.
		assertEquals(b.livesCounter.getX(), row(hud, b.livesCounter, 3, half, 1e4f)[1], 0.01f);
		centred(row(hud, b.rocketCounter, 2, 0, 1e4f), b.rocketCounter);
		d.close();
	}

	/**
	 * Passes when the row's left edge equals getX() less half the row's width, rounded; for
	 * example, edges 100 and 140 with getX() 120 give round(120 - 20) = 100.
	 */
	private static void centred(float[] edges, DigitDisplay t) {
		assertEquals(Math.round(t.getX() - (edges[1] - edges[0]) / 2), edges[0], 0);
	}

	/** Asserts how many digits a counter shows within lo..hi and their spacing; gives the row's left and right edge. */
	private static float[] row(org.anddev.andengine.d.d.b_2 scene, DigitDisplay t, int count, float lo, float hi) {
		ArrayList<SpawnHolder> r = new ArrayList<>();
		for (int i = 0; i < scene.u(); i++) {
			if (scene.c(i) instanceof SpawnHolder) {
				SpawnHolder h = (SpawnHolder) scene.c(i);
				// A holder counts only if D() holds, its o() equals the counter's getY() exactly,
				// and its n() lies in [lo, hi).
				if (h.D() && h.o() == t.getY() && h.n() >= lo && h.n() < hi) r.add(h);
			}
		}
		// Sorting by n() orders the digits so that neighbour gaps can be checked pairwise.
		r.sort((x, y) -> Float.compare(x.n(), y.n()));
		assertEquals(count, r.size());
		for (int i = 1; i < count; i++) {
			// Each digit must start where the previous one ends (its n() plus i()), plus the
			// counter's spacing, within 0.01.
			assertEquals(r.get(i - 1).n() + r.get(i - 1).i() + t.spacing, r.get(i).n(), 0.01f);
		}
		// The pair is the first digit's n() and the last digit's n() plus i(); every caller asks
		// for at least one digit, so get(0) exists.
		return new float[] {r.get(0).n(), r.get(count - 1).n() + r.get(count - 1).i()};
	}
}
