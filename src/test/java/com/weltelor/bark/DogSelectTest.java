/*
 * Walks the dog select from the main menu and checks the saved preferences after each step. Item 3
 * moves to dog 6, item 7 pays 1000 coins to unlock it, and item 8 spends the rest on a rocket. A
 * tap on the panel then opens the dog's dialog, and item 4 returns to dog 1. Items 1 and 2 trade
 * places as the shown dog becomes unlocked.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dog select browses dogs, unlocks one, buys a rocket and opens the dog's dialog. */
@RunWith(RobolectricTestRunner.class)
public class DogSelectTest {
	@Test
	public void browseUnlockBuyAndOpenDialog() {
		Driver d = Driver.launch();
		Bark b = d.bark;
		d.tap(Driver.item(b.mainMenuScene, 3));
		d.tap(Driver.item(b.levelScene, 1));
		DogScene s = (DogScene) b.secondaryScene;
		d.tap(Driver.item(s, 3));
		assertEquals(6, s.currentLevel);
		assertNull(Driver.item(s, 1));
		assertNotNull(Driver.item(s, 2));
		// LSP stays 1 while the shown dog is locked and becomes 6 only once dog 6 is bought.
		assertEquals("1", b.getPref("LSP"));
		d.tap(Driver.item(s, 7));
		assertEquals("1000", b.getPref("BP"));
		assertEquals("1,6", b.getPref("UP"));
		assertEquals("6", b.getPref("LSP"));
		assertNotNull(Driver.item(s, 1));
		assertNull(Driver.item(s, 2));
		d.tap(Driver.item(s, 8));
		assertEquals("0", b.getPref("BP"));
		assertEquals("1", b.getPref("RO"));
		org.anddev.andengine.d.f.c p = s.panelSprite;
		// The point comes from the panel sprite's own n(), i(), o() and j(), so it follows the
		// panel wherever it sits; the second term halves j() less 100 rather than j().
		d.tap(p.n() + p.i() / 2, p.o() + (p.j() - 100) / 2);
		Dialog g = ShadowDialog.getLatestDialog();
		assertTrue(g.isShowing());
		// The first child of the dialog's content view holds the title text.
		assertEquals("Dog 6", ((TextView) ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		g.dismiss();
		d.tap(Driver.item(s, 4));
		// Item 4 steps from dog 6 back to 1, and LSP follows to 1.
		assertEquals(1, s.currentLevel);
		assertEquals("1", b.getPref("LSP"));
		d.close();
	}
}
