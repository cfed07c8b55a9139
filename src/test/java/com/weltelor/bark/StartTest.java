/*
 * Launches the game through Driver and checks the state right after start: mainMenuScene.D() is
 * true, main menu item 3 exists, the loading view is GONE, background music plays, seven
 * preference keys hold their expected first values, and the activity is not finishing.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bark starts, loads its resources and shows the main menu with the default preferences written. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsMainMenuAndWritesDefaults() {
		Driver d = Driver.launch();
		Bark bark = d.bark;
		assertTrue(bark.mainMenuScene.D());
		assertNotNull(Driver.item(bark.mainMenuScene, 3));
		assertEquals(View.GONE, ((View) bark.findViewById(R.id.loading)).getVisibility());
		assertTrue(bark.backgroundMusic.isPlaying());
		assertEquals("2000", bark.getPref("BP"));
		assertEquals("1", bark.getPref("LSL"));
		assertEquals("1", bark.getPref("LSP"));
		assertEquals("1", bark.getPref("UL"));
		assertEquals("1", bark.getPref("UP"));
		assertEquals("0", bark.getPref("RO"));
		assertEquals("0", bark.getPref("koske_total"));
		assertFalse(bark.isFinishing());
		d.close();
	}
}
