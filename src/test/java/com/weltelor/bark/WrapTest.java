/*
 * Opens level select with main menu item 3 and taps its items in a fixed order, checking after
 * each tap the current level, the level picture path and the wave picture prefix.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level select: world steps land on a world's first level and wrap past both ends, with the picture following. */
@RunWith(RobolectricTestRunner.class)
public class WrapTest {
	@Test
	public void worldsStepToFirstLevelAndWrap() {
		Driver d = Driver.launch();
		d.tap(Driver.item(d.bark.mainMenuScene, 3));
		LevelScene s = (LevelScene) d.bark.levelScene;
		// Item 6 jumps to the next world's first level and item 5 to the previous world's, both
		// wrapping (17 to 1, 1 to 17); items 4 and 3 step one level; from 19, item 5 gives 13, and
		// from 14, item 6 gives 17.
		int[] taps = {6, 6, 6, 6, 6, 5, 4, 4, 5, 4, 6, 3};
		int[] seen = {5, 9, 13, 17, 1, 17, 18, 19, 13, 14, 17, 16};
		for (int i = 0; i < taps.length; i++) {
			d.tap(Driver.item(s, taps[i]));
			assertEquals(seen[i], s.currentLevel);
			assertEquals("gfx/nivoi/nivo" + seen[i] + ".png", s.levelTexture.path);
			// The wave picture number is (level + 3) / 4 in integer division: levels 1 to 4 give
			// w1, level 13 gives w4, level 17 gives w5.
			assertTrue(s.waveTexture.path.startsWith("gfx/nivoi/w" + ((seen[i] + 3) / 4)));
		}
		d.close();
	}
}
