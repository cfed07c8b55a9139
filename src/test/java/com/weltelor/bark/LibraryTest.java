/*
 * Unit checks for PowerupShop's static helpers and two support classes, with no game launch.
 * bundleAndChecks covers the auto-match bundle and each precondition helper on both outcomes. It
 * runs the thread checks on the test thread and on a fresh thread. userAgentAndWebSettings checks
 * what configureWebSettings applies to a WebView's settings. The last two tests set private fields
 * by reflection and drive a wrapper over the host's edge effect.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebSettings;

/** PowerupShop's static helpers and the support classes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bundleAndChecks() throws Exception {
		// The arguments come back under the min and max auto-match player keys and the exclusive
		// bit mask key.
		Bundle b = PowerupShop.createAutoMatchBundle(2, 5, 6L);
		assertEquals(2, b.getInt("min_automatch_players"));
		assertEquals(5, b.getInt("max_automatch_players"));
		assertEquals(6L, b.getLong("exclusive_bit_mask"));

		assertSame(b, PowerupShop.checkNotNull(b));
		assertSame(b, PowerupShop.checkNotNullWithMessage(b, "m"));
		// A single space is not empty, so it passes and is returned as given.
		assertEquals(" ", PowerupShop.checkNotEmpty(" "));
		PowerupShop.checkState(true);
		PowerupShop.checkStateWithMessage(true, "m");
		PowerupShop.checkArgument(true);
		PowerupShop.checkArgumentWithMessage(true, "m");
		PowerupShop.checkArgumentFormat(true, "%d", 1);
		// Robolectric's test thread counts as the main thread, so checkMainThread passes here and
		// checkNotMainThread throws; on the new thread below the outcomes reverse.
		PowerupShop.checkMainThread("m");
		assertThrows(NullPointerException.class, () -> PowerupShop.checkNotNull(null));
		// A null message comes back as the text null.
		assertEquals("null", assertThrows(NullPointerException.class, () -> PowerupShop.checkNotNullWithMessage(null, null)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> PowerupShop.checkNotEmpty(""));
		assertThrows(IllegalArgumentException.class, () -> PowerupShop.checkNotEmpty(null));
		assertThrows(IllegalStateException.class, () -> PowerupShop.checkState(false));
		// A non-string message is converted, so the Integer 7 gives the message 7.
		assertEquals("7", assertThrows(IllegalStateException.class, () -> PowerupShop.checkStateWithMessage(false, 7)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> PowerupShop.checkArgument(false));
		assertEquals("m", assertThrows(IllegalArgumentException.class, () -> PowerupShop.checkArgumentWithMessage(false, "m")).getMessage());
		// The arguments fill the template, so a %d with 1 gives a 1.
		assertEquals("a 1", assertThrows(IllegalArgumentException.class, () -> PowerupShop.checkArgumentFormat(false, "a %d", 1)).getMessage());
		assertEquals("m", assertThrows(IllegalStateException.class, () -> PowerupShop.checkNotMainThread("m")).getMessage());
		// off[0] catches anything the thread leaves uncaught; off[1] keeps the expected exception
		// from checkMainThread.
		Throwable[] off = new Throwable[2];
		Thread t = new Thread(() -> {
			PowerupShop.checkNotMainThread("m");
			try {
				PowerupShop.checkMainThread("m");
			} catch (IllegalStateException e) {
				off[1] = e;
			}
		});
		t.setUncaughtExceptionHandler((th, e) -> off[0] = e);
		t.start();
		// join makes the thread's writes to off visible before the asserts read them.
		t.join();
		assertNull(off[0]);
		assertEquals("m", off[1].getMessage());
	}

	@Test
	public void userAgentAndWebSettings() {
		// The host's default agent is set first, so getUserAgent and the settings' agent string
		// can be compared with it.
		ShadowWebSettings.setDefaultUserAgent("agent/1");
		assertEquals("agent/1", PowerupShop.getUserAgent(context));
		WebSettings s = new WebView(context).getSettings();
		// Set to true first, so the false read afterwards shows that configureWebSettings changed
		// it.
		s.setMediaPlaybackRequiresUserGesture(true);
		PowerupShop.configureWebSettings(context, s);
		assertTrue(s.getJavaScriptEnabled());
		assertTrue(s.getDomStorageEnabled());
		assertFalse(s.supportZoom());
		assertFalse(s.getBuiltInZoomControls());
		assertEquals("agent/1", s.getUserAgentString());
		assertFalse(s.getMediaPlaybackRequiresUserGesture());
	}

	@Test
	public void sparseArrayClears() throws Exception {
		android.support.v4.c.b<String> a = new android.support.v4.c.b<>();
		set(a, "c", new int[] {3, 7});
		set(a, "d", new Object[] {"x", "y"});
		set(a, "e", 2);
		assertEquals(2, a.a());
		assertEquals(7, a.a(1));
		assertEquals("y", a.b(1));
		a.b();
		assertEquals(0, a.a());
		// b(1) reading null after the clear shows that the stored value is dropped, not only the
		// count.
		assertNull(a.b(1));
	}

	@Test
	public void edgeEffectWrapsRealEffect() {
		android.support.v4.d.a edge = new android.support.v4.d.a(context);
		assertTrue(edge.a());
		// 100 by 50 matches the bitmap drawn into below.
		edge.a(100, 50);
		// The host's EdgeEffect shows no pull (animations are off), so the calls are checked to reach it.
		assertTrue(edge.a(0.5f));
		assertFalse(edge.a(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))));
		edge.b();
		assertTrue(edge.a());
	}

	/**
	 * getDeclaredField looks only at the object's own class, so inherited fields are not found.
	 */
	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
