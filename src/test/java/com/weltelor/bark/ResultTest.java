/*
 * Plays level 1 to a finish and to a loss and checks what the result shows, saves and reports. The
 * static helpers are shared with other test classes. play walks the menus into a run, and lose
 * sets the score fields and zeroes player.score. played asks the sound pool's shadow which sounds
 * it played, has searches the result's children for a texture region, and numbers reads the digit
 * sprites back as text.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A run ends at the finish line (won) or with no energy (lost), and the result pays out. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
	@Test
	public void finishLineWinsPaysUnlocksAndSubmits() throws InterruptedException {
		Driver d = Driver.launch();
		Bark b = d.bark;
		// Signing in first lets the finish submit the leaderboard score and achievement steps
		// checked at the end.
		d.tap(b.signInButton);
		play(d);
		// With no input, the run gets up to 60 engine seconds to reach the finish.
		assertTrue(d.runUntil(() -> b.levelFinished, 60));
		assertTrue(d.runUntil(() -> b.resultScene != null && b.resultScene.D(), 10));
		assertTrue(b.physicsWorld.scale < 0.01f);
		assertTrue(b.player.n() > Bark.camera.f());
		assertTrue(played(R.raw.success));
		assertNotNull(Driver.item(b.resultScene, 8));
		assertTrue(b.score > 0);
		// No best existed before, so score and best show the same value.
		assertEquals(Arrays.asList("" + b.score, "" + b.score, "" + Bark.bonusPoints), numbers(b));
		assertTrue(has(b, 10));
		assertEquals("" + b.score, b.getPref("1_hiscore"));
		assertEquals("" + (2000 + Bark.bonusPoints), b.getPref("BP"));
		assertEquals("1,2", b.getPref("UL"));
		assertEquals("" + Bark.totalKoske, b.getPref("koske_total"));
		assertTrue(Bark.totalKoske > 0);
		// The submitted leaderboard score and both achievement step counts all equal totalKoske,
		// the value saved as koske_total.
		assertEquals(Long.valueOf(Bark.totalKoske), b.p().getSubmittedScore(b.getString(R.string.leaderboard)));
		assertEquals(Bark.totalKoske, b.p().getAchievementSteps(b.getString(R.string.achievement_100)));
		assertEquals(Bark.totalKoske, b.p().getAchievementSteps(b.getString(R.string.achievement_10000)));
		d.close();
	}

	@Test
	public void noEnergyLosesWithWhine() throws InterruptedException {
		Driver d = Driver.launch();
		Bark b = d.bark;
		play(d);
		// 1500 holds one whole thousand, giving 10 coins, with none picked up, so BP becomes 2010.
		lose(d, 1500, 0);
		assertTrue(played(R.raw.whine));
		assertFalse(played(R.raw.success));
		assertNotNull(Driver.item(b.resultScene, 15));
		// A loss shows item 15 and no item 8, and UL keeps level 1 alone.
		assertNull(Driver.item(b.resultScene, 8));
		assertEquals(Arrays.asList("1500", "1500", "10"), numbers(b));
		assertEquals("2010", b.getPref("BP"));
		assertEquals("1", b.getPref("UL"));
		assertFalse(b.playing);
		d.close();
	}

	/** Plays into level 1 from the main menu (play, the level's play, the dog's start) and waits out the calibration, which counts real time. */
	static void play(Driver d) throws InterruptedException {
		d.tap(Driver.item(d.bark.mainMenuScene, 3));
		d.tap(Driver.item(d.bark.levelScene, 1));
		d.tap(Driver.item(d.bark.secondaryScene, 1));
		d.waitPlaying();
	}

	/** Ends the run with no energy left after the given points and coins were collected. */
	static void lose(Driver d, int score, int coins) {
		d.bark.score = score;
		Bark.bonusPoints = coins;
		d.bark.player.score = 0;
		// The run gets up to 5 engine seconds to show the result; otherwise the assertion fails.
		assertTrue(d.runUntil(() -> d.bark.resultScene != null && d.bark.resultScene.D(), 5));
	}

	static boolean played(int sound) {
		// The pool is read from soundBank's private soundPool field.
		return shadowOf((SoundPool) ReflectionHelpers.getField(Bark.soundBank, "soundPool")).wasResourcePlayed(sound);
	}

	/** Whether the result shows the texture region with this index. */
	static boolean has(Bark b, int region) {
		for (int i = 0; i < b.resultScene.u(); i++) {
			// Regions are compared by identity, so the child must hold the very object returned
			// for that index.
			if (b.resultScene.c(i) instanceof org.anddev.andengine.d.f.b && ReflectionHelpers.getField(b.resultScene.c(i), "textureRegion") == b.textureRegions.a(region)) {
				return true;
			}
		}
		return false;
	}

	/** The numbers the result shows, top to bottom (score, best, coins earned), read from its digit sprites. */
	static List<String> numbers(Bark b) {
		// Rows are keyed by o() and digits within a row by n(), both sorted ascending; regions 21
		// to 30 stand for digits 0 to 9. A row with region 23 at n() 10 and region 21 at n() 30
		// reads 20, and two digits at the same o() and n() collapse into one.
		TreeMap<Float, TreeMap<Float, Integer>> rows = new TreeMap<>();
		for (int i = 0; i < b.resultScene.u(); i++) {
			for (int n = 0; n < 10; n++) {
				if (b.resultScene.c(i) instanceof SpawnHolder && ReflectionHelpers.getField(b.resultScene.c(i), "textureRegion") == b.textureRegions.a(21 + n)) {
					SpawnHolder s = (SpawnHolder) b.resultScene.c(i);
					rows.computeIfAbsent(s.o(), k -> new TreeMap<>()).put(s.n(), n);
				}
			}
		}
		List<String> out = new ArrayList<>();
		for (TreeMap<Float, Integer> row : rows.values()) {
			StringBuilder t = new StringBuilder();
			row.values().forEach(t::append);
			out.add(t.toString());
		}
		return out;
	}
}
