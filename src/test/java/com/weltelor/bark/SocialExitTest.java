/*
 * Taps main menu items 9, 10 and 11 and checks that each starts an ACTION_VIEW intent with the
 * expected host while the activity keeps running; then item 5 and BACK must each call
 * System.exit(0) and leave the activity finishing. exits blocks the exit through a temporary
 * SecurityManager so the test can go on to assert.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The social items open their links; exit and BACK on the main menu finish the activity. */
@RunWith(RobolectricTestRunner.class)
public class SocialExitTest {
	@Test
	public void socialItemsOpenLinksAndExitFinishes() {
		Driver d = Driver.launch();
		String[] hosts = {"www.youtube.com", "twitter.com", "www.facebook.com"};
		for (int i = 0; i < 3; i++) {
			d.tap(Driver.item(d.bark.mainMenuScene, 9 + i));
			// Consumes a recorded started intent, so every pass checks a fresh one.
			Intent started = shadowOf(d.bark).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(hosts[i], started.getData().getHost());
		}
		assertFalse(d.bark.isFinishing());
		exits(() -> d.tap(Driver.item(d.bark.mainMenuScene, 5)));
		assertTrue(d.bark.isFinishing());
		d.close();
	}

	@Test
	public void backOnMainMenuFinishes() {
		Driver d = Driver.launch();
		exits(d::back);
		assertTrue(d.bark.isFinishing());
		d.close();
	}

	/** Runs the action and asserts it ends the process; System.exit is stopped so the test JVM lives on. */
	@SuppressWarnings("removal")
	private static void exits(Runnable action) {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Granting every other permission keeps the rest of the test running; only exit is
			// refused.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// The message carries the status so the catch below can check it was 0.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			// Reached only if the action returned without calling exit; an AssertionError is not a
			// SecurityException, so it fails the test.
			throw new AssertionError("no System.exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored even when a check fails, so later code runs without this manager.
			System.setSecurityManager(old);
		}
	}
}
