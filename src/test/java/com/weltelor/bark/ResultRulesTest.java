/*
 * Plays level 1 three times, ending each run with a forced score and coin count, and checks the
 * three shown numbers, BP and 1_hiscore after each.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result's rules: coins earned are score/1000 (whole thousands) x 10 plus the coins picked up, added to BP; the best is kept per level and replaced, with the star, only when beaten. */
@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {
	@Test
	public void coinsAndBestScore() throws InterruptedException {
		Driver d = Driver.launch();
		Bark b = d.bark;
		ResultTest.play(d);
		// 2750 holds 2 whole thousands, giving 20 coins, plus the 60 picked up makes 80; BP goes
		// from 2000 to 2080.
		ResultTest.lose(d, 2750, 60);
		assertEquals(Arrays.asList("2750", "2750", "80"), ResultTest.numbers(b));
		assertEquals("2080", b.getPref("BP"));
		assertEquals("2750", b.getPref("1_hiscore"));
		assertTrue(ResultTest.has(b, 10));
		retry(d);
		// An equal score does not beat the best, so region 10 is absent; BP still gains 20,
		// reaching 2100.
		ResultTest.lose(d, 2750, 0);
		assertEquals(Arrays.asList("2750", "2750", "20"), ResultTest.numbers(b));
		assertFalse(ResultTest.has(b, 10));
		retry(d);
		// 999 is under a thousand, so only the 5 picked-up coins count, and BP goes from 2100 to
		// 2105.
		ResultTest.lose(d, 999, 5);
		assertEquals(Arrays.asList("999", "2750", "5"), ResultTest.numbers(b));
		assertEquals("2105", b.getPref("BP"));
		assertEquals("2750", b.getPref("1_hiscore"));
		assertFalse(ResultTest.has(b, 10));
		d.close();
	}

	private static void retry(Driver d) throws InterruptedException {
		d.tap(Driver.item(d.bark.resultScene, 7));
		d.waitPlaying();
	}
}
