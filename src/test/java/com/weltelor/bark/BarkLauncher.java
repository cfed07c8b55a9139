/*
 * Robolectric entry point that launches Bark through Driver, prints whether mainMenuScene reports
 * D() true and closes the driver. It makes no assertions.
 */
package com.weltelor.bark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's start: launches Bark as Android does and lets the engine run until the main menu shows. */
@RunWith(RobolectricTestRunner.class)
public class BarkLauncher {
	@Test
	public void start() {
		Driver d = Driver.launch();
		System.out.println(d.bark.mainMenuScene.D() ? "Bark: main menu shown" : "Bark: no main menu");
		d.close();
	}
}
