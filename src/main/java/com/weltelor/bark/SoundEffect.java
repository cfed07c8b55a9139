/*
 * Plays one loaded SoundPool sound at a set volume and rate, keeping its last stream for stop and
 * its last play time for a cooldown check.
 */
package com.weltelor.bark;

import android.media.SoundPool;

public final class SoundEffect {

	private long lastPlayed;
	private long cooldown;
	private Bark activity;
	private SoundPool soundPool;
	private int soundId;
	// stream started by the last play(), needed to stop it
	private int streamId;
	private float volume, rate;
	
	public SoundEffect(long cooldown, Bark activity, SoundPool soundPool, int soundId)
	{
		lastPlayed = 0;
		volume = 1;
		rate = 1;
		this.cooldown = cooldown;
		this.activity = activity;
		this.soundPool = soundPool;
		this.soundId = soundId;
	}
	
	public final void play()
	{
		// play never checks the cooldown itself, and it stamps lastPlayed even with sfx off, so
		// isOnCooldown behaves the same either way.
		if(activity.sfxOn)
		{
			streamId = soundPool.play(soundId, volume, volume, 0, 0, rate);
		}
		lastPlayed = System.currentTimeMillis();
	}
	
	public final void stop()
	{
		soundPool.stop(streamId);
	}
	
	public final boolean isOnCooldown()
	{
		// With a cooldown of 200, a play 150 ms ago still counts; with 0, only a play in the same
		// millisecond does.
		return System.currentTimeMillis() - lastPlayed <= cooldown;
	}
	
	public final void setVolume(float volume)
	{
		this.volume = volume;
	}
	
	public final void setRate(float rate)
	{
		this.rate = rate;
	}
	
	public final long getCooldown()
	{
		return cooldown;
	}
}
