/*
 * Checks refused purchases, starting from saved BP and RO values. Rockets stop at 99 on both
 * screens, and unlocks and rockets fail once the coins are spent. Refusals show as preferences
 * that stay unchanged, a vibration on the level select and a count of toasts. The private launch
 * saves coins and rockets before the game starts.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Purchases refused on both screens: the 99 rocket cap, and coins short after earlier buys. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRefusalTest {
	@Test
	public void rocketCapHoldsOnBothScreens() {
		Driver d = launch("3000", "98");
		Bark b = d.bark;
		d.tap(Driver.item(b.mainMenuScene, 3));
		d.tap(Driver.item(b.levelScene, 8));
		assertEquals("99", b.getPref("RO"));
		// 98 plus one made 99, so this second buy is refused with a 100 ms vibration and no coins
		// taken.
		d.tap(Driver.item(b.levelScene, 8));
		assertEquals(100, shadowOf((Vibrator) b.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		d.tap(Driver.item(b.levelScene, 1));
		// The dog select refuses silently: no toast, and BP stays at 2000, 3000 less the one
		// rocket bought.
		d.tap(Driver.item(b.secondaryScene, 8));
		assertEquals(99, b.rocketsOwned);
		assertEquals("99", b.getPref("RO"));
		assertEquals("2000", b.getPref("BP"));
		assertEquals(0, ShadowToast.shownToastCount());
		d.close();
	}

	@Test
	public void coinsShortRefuseLevelDogAndRocket() {
		Driver d = launch("2000", "0");
		Bark b = d.bark;
		d.tap(Driver.item(b.mainMenuScene, 3));
		LevelScene s = (LevelScene) b.levelScene;
		d.tap(Driver.item(s, 4));
		// Level 2 costs 1000: two rockets leave no coins for it.
		d.tap(Driver.item(s, 8));
		d.tap(Driver.item(s, 8));
		assertEquals("0", b.getPref("BP"));
		// Refused, so UL still lists level 1 alone.
		d.tap(Driver.item(s, 7));
		assertEquals("1", b.getPref("UL"));
		// Item 3 steps from level 2 back to 1, which item 1 then starts.
		d.tap(Driver.item(s, 3));
		d.tap(Driver.item(s, 1));
		d.tap(Driver.item(b.secondaryScene, 3));
		d.tap(Driver.item(b.secondaryScene, 7));
		assertEquals("1", b.getPref("UP"));
		d.tap(Driver.item(b.secondaryScene, 8));
		assertEquals("2", b.getPref("RO"));
		assertEquals(0, b.coins);
		// The three toasts come from the level unlock, the dog unlock and the dog select's rocket.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("Not enough coins!", ShadowToast.getTextOfLatestToast());
		d.close();
	}

	private static Driver launch(String coins, String rockets) {
		Driver.saved("BP", coins, "RO", rockets);
		return Driver.launch();
	}
}
