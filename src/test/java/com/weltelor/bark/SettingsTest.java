/*
 * Saves sfx_on as "0" before launch, opens the settings dialog with main menu item 14, and checks
 * that both check boxes start from the saved flags, that each click writes its flag to preferences
 * at once, and that clearing the music flag stops backgroundMusic while setting it again restarts
 * it.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.widget.CheckBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** The settings dialog from the main menu starts from the saved flags, toggles and saves them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void settingsToggleAndSaveMusicAndSound() throws Exception {
		// The player turned the sound off on an earlier run.
		Driver.saved("sfx_on", "0");
		Driver d = Driver.launch();
		Bark bark = d.bark;
		// SoundBank's pool is private; its Robolectric shadow records which raw resources were
		// played.
		java.lang.reflect.Field f = SoundBank.class.getDeclaredField("soundPool");
		f.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) f.get(Bark.soundBank));

		d.tap(Driver.item(bark.mainMenuScene, 14));
		assertTrue(bark.settingsDialog.isShowing());
		CheckBox music = bark.settingsDialog.findViewById(R.id.cboxMusic);
		CheckBox sfx = bark.settingsDialog.findViewById(R.id.cboxSfx);
		assertTrue(music.isChecked());
		assertFalse(sfx.isChecked());
		// With sound off, the tap that opened the dialog must not have played switch_sound.
		assertFalse("the menu click sound plays with sound off", pool.wasResourcePlayed(R.raw.switch_sound));

		sfx.performClick();
		assertTrue(sfx.isChecked());
		assertEquals("1", bark.getPref("sfx_on"));
		bark.settingsDialog.dismiss();
		// A short step after dismissing, before the menu takes the next tap.
		d.run(0.1f);
		d.tap(Driver.item(bark.mainMenuScene, 14));
		// With sound back on, reopening the dialog plays the click.
		assertTrue(pool.wasResourcePlayed(R.raw.switch_sound));

		music.performClick();
		assertFalse(music.isChecked());
		assertEquals("0", bark.getPref("music_on"));
		assertFalse(bark.backgroundMusic.isPlaying());
		music.performClick();
		assertEquals("1", bark.getPref("music_on"));
		assertTrue(bark.backgroundMusic.isPlaying());
		d.close();
	}
}
