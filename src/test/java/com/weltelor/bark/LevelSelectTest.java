/*
 * Walks the level select with the default 2000 coins. Item 3 steps from level 1 to 20, whose
 * unlock is refused with a vibration and a toast. Item 4 twice reaches level 2, whose 1000-coin
 * unlock and a 1000-coin rocket empty BP. Items 6 and 5 move between worlds. UL holds the unlocked
 * levels joined by commas.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The level select browses levels and worlds, unlocks a level and buys a rocket with coins. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void browseUnlockAndBuyRocket() {
		Driver d = Driver.launch();
		Bark b = d.bark;
		d.tap(Driver.item(b.mainMenuScene, 3));
		LevelScene s = (LevelScene) b.levelScene;
		d.tap(Driver.item(s, 3));
		assertEquals(20, s.currentLevel);
		assertNull(Driver.item(s, 1));
		assertNotNull(Driver.item(s, 7));
		// Item 2, present while the level is locked, gives a 100 ms vibration.
		d.tap(Driver.item(s, 2));
		assertEquals(100, shadowOf((Vibrator) b.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// Level 20 costs more than the 2000 coins held, so BP and UL stay unchanged.
		d.tap(Driver.item(s, 7));
		assertEquals("Not enough coins!", ShadowToast.getTextOfLatestToast());
		assertEquals("2000", b.getPref("BP"));
		assertEquals("1", b.getPref("UL"));
		d.tap(Driver.item(s, 4));
		d.tap(Driver.item(s, 4));
		assertEquals(2, s.currentLevel);
		assertNull(Driver.item(s, 1));
		d.tap(Driver.item(s, 7));
		assertEquals(1000, b.coins);
		assertEquals("1000", b.getPref("BP"));
		assertEquals("1,2", b.getPref("UL"));
		assertEquals("2", b.getPref("LSL"));
		assertNotNull(Driver.item(s, 1));
		assertNull(Driver.item(s, 2));
		assertNull(Driver.item(s, 7));
		d.tap(Driver.item(s, 8));
		assertEquals("0", b.getPref("BP"));
		assertEquals("1", b.getPref("RO"));
		// Item 6 jumps from level 2 to 5, item 5 goes back to 1, and LSL follows to 1.
		d.tap(Driver.item(s, 6));
		assertEquals(5, s.currentLevel);
		d.tap(Driver.item(s, 5));
		assertEquals(1, s.currentLevel);
		assertEquals("1", b.getPref("LSL"));
		d.close();
	}
}
