/*
 * Robolectric test that launches the game through Driver and reads the private interstitialAd
 * field by reflection. It checks that a() is true before showInterstitial, that the ad is shown
 * exactly once, and that a() is false afterwards.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.e;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial created in onCreate has loaded by the main menu and showInterstitial shows it. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
	@Test
	public void interstitialLoadsAndShows() throws Exception {
		Driver d = Driver.launch();
		Field f = Bark.class.getDeclaredField("interstitialAd");
		f.setAccessible(true);
		e ad = (e) f.get(d.bark);
		assertTrue(ad.a());
		d.bark.showInterstitial();
		assertEquals(1, ad.getShownCount());
		assertFalse(ad.a());
		d.close();
	}
}
