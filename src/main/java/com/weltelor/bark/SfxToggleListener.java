/*
 * Flips sfxOn and stores it as "0" or "1" under sfx_on; SoundEffect.play reads sfxOn, so the
 * change applies from the next sound.
 */
package com.weltelor.bark;

import android.view.View;

final class SfxToggleListener implements View.OnClickListener {
	private SetupDialogsTask task;
	
	SfxToggleListener(SetupDialogsTask task)
	{
		this.task = task;
	}

	@Override
	public final void onClick(View v)
	{
		if(task.activity.sfxOn)
		{
			task.activity.sfxOn = false;
			task.activity.setPref("sfx_on", "0");
		}
		else
		{
			task.activity.sfxOn = true;
			task.activity.setPref("sfx_on", "1");
		}
	}
}
