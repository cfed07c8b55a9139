/*
 * Checks the main menu's sign-in flow. Before sign-in, items 12 and 13 are absent; tapping item 17
 * signs in through p() and replaces 17 with them. Each new item starts an activity for a result.
 * The request code, the intent action and the leaderboard extra identify which screen was asked
 * for.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.example.games.basegameutils.GamesClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Signing in from the main menu swaps in the leaderboard and achievements items, which open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
	@Test
	public void signInShowsLeaderboardAndAchievements() {
		Driver d = Driver.launch();
		Bark bark = d.bark;
		assertNull(Driver.item(bark.mainMenuScene, 12));
		assertNull(Driver.item(bark.mainMenuScene, 13));
		d.tap(Driver.item(bark.mainMenuScene, 17));
		assertTrue(bark.p().b());
		assertNull(Driver.item(bark.mainMenuScene, 17));
		assertNotNull(Driver.item(bark.mainMenuScene, 13));

		d.tap(Driver.item(bark.mainMenuScene, 12));
		// Reading the next started activity consumes it, so the second read below sees only the
		// achievements intent.
		IntentForResult started = shadowOf(bark).getNextStartedActivityForResult();
		assertEquals(9101, started.requestCode);
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, started.intent.getAction());
		// The leaderboard id comes from the app's string resource, the same one ResultTest checks
		// submitted scores against.
		assertEquals(bark.getString(R.string.leaderboard), started.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

		d.tap(Driver.item(bark.mainMenuScene, 13));
		started = shadowOf(bark).getNextStartedActivityForResult();
		assertEquals(9100, started.requestCode);
		assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, started.intent.getAction());
		d.close();
	}
}
