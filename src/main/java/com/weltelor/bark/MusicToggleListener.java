/*
 * Flips musicOn, stores it as "0" or "1" under music_on, and pauses or starts backgroundMusic to
 * match.
 */
package com.weltelor.bark;

import android.media.MediaPlayer;
import android.view.View;

final class MusicToggleListener implements View.OnClickListener {
	private SetupDialogsTask task;
	
	MusicToggleListener(SetupDialogsTask task)
	{
		this.task = task;
	}

	@Override
	public final void onClick(View v)
	{
		if(task.activity.musicOn)
		{
			task.activity.musicOn = false;
			task.activity.setPref("music_on", "0");
			task.activity.backgroundMusic.pause();
		}
		else
		{
			task.activity.musicOn = true;
			task.activity.setPref("music_on", "1");
			// The player is created on the first enable and reused after that; it is started
			// looping at volume 0.2 per channel.
			if(task.activity.backgroundMusic == null)
			{
				task.activity.backgroundMusic = MediaPlayer.create(task.activity.getApplicationContext(), R.raw.muzika);
			}
			task.activity.backgroundMusic.setVolume((float) 0.2, (float) 0.2);
			task.activity.backgroundMusic.setLooping(true);
			task.activity.backgroundMusic.start();
		}
	}
}
