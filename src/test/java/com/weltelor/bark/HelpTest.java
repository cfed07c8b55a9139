/*
 * Checks the help overlay and help dialog over three runs of level 1. The first run shows the
 * overlay and saves first_time; an early tap leaves the overlay up, and a later tap closes it. A
 * retry does not show it again. The dialog opens from the lost result's item 15 and from the main
 * menu's item 4.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help dialog from the main menu and the lost result; the help overlay on the first run only. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void helpDialogAndFirstRunOverlay() throws InterruptedException {
		Driver d = Driver.launch();
		Bark b = d.bark;
		ResultTest.play(d);
		assertTrue(b.helpScene.D());
		assertEquals("1", b.getPref("first_time"));
		d.tap(b.screenWidth / 2, 240);
		assertTrue(b.helpScene.D());
		// The wait is real time: the tap right after showing does not close the overlay, while one
		// after 2.1 seconds does.
		Thread.sleep(2100);
		d.tap(b.screenWidth / 2, 240);
		assertFalse(b.helpScene.D());
		ResultTest.lose(d, 0, 0);
		d.tap(Driver.item(b.resultScene, 15));
		assertTrue(b.helpDialog.isShowing());
		// Cancelling and then running half a second clears the dialog before the result's retry
		// item is tapped.
		b.helpDialog.cancel();
		d.run(0.5f);
		d.tap(Driver.item(b.resultScene, 7));
		d.waitPlaying();
		d.run(1);
		assertFalse(b.helpScene.D());
		ResultTest.lose(d, 0, 0);
		d.tap(Driver.item(b.resultScene, 6));
		assertTrue(d.runUntil(() -> b.mainMenuScene.D(), 3));
		d.tap(Driver.item(b.mainMenuScene, 4));
		assertTrue(b.helpDialog.isShowing());
		d.close();
	}
}
