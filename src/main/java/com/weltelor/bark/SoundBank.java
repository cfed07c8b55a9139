/*
 * Loads every game sound into one shared SoundPool and wraps each in a SoundEffect with its own
 * volume and cooldown. Other code plays them through the public fields, as
 * Bark.soundBank.switchSound.play() does.
 */
package com.weltelor.bark;

import android.media.AudioManager;
import android.media.SoundPool;

public final class SoundBank {

	/**
	 * All fifteen effects share this pool, which plays at most five streams at once on the music
	 * stream type.
	 */
	private SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	private Bark activity;
	public SoundEffect barkSound, pickupSound, runSound, njamSound, jumpSound, hitSound, whineSound, whineEchoSound, swooshSound, groundSound,
		switchSound, successSound, injuredSound, rocketSound, buySound;
	
	public SoundBank(Bark activity)
	{
		this.activity = activity;
		
		// The first argument is the cooldown in ms: 200 for bark, 264 for injured, 300 for rocket,
		// and 0 for the rest. load returns an id at once while decoding goes on, so a play made
		// too early can be silent.
		barkSound = new SoundEffect(200, this.activity, soundPool, soundPool.load(this.activity, R.raw.bark, 1));
		barkSound.setVolume(0.3f);
		pickupSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.pickup, 1));
		pickupSound.setVolume(0.1f);
		runSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.run, 1));
		runSound.setVolume(0.3f);
		njamSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.njam, 1));
		njamSound.setVolume(0.5f);
		jumpSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.skok, 1));
		jumpSound.setVolume(0.5f);
		hitSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.hit, 1));
		hitSound.setVolume(0.3f);
		whineSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.whine, 1));
		whineSound.setVolume(0.5f);
		whineEchoSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.whine_echo, 1));
		whineEchoSound.setVolume(0.3f);
		// swooshSound and groundSound keep the default volume of 1.
		swooshSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.swoosh, 1));
		groundSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.ground, 1));
		switchSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.switch_sound, 1));
		switchSound.setVolume(0.1f);
		successSound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.success, 1));
		successSound.setVolume(0.5f);
		injuredSound = new SoundEffect(264, this.activity, soundPool, soundPool.load(this.activity, R.raw.injured, 1));
		injuredSound.setVolume(0.1f);
		rocketSound = new SoundEffect(300, this.activity, soundPool, soundPool.load(this.activity, R.raw.rocket, 1));
		rocketSound.setVolume(0.1f);
		buySound = new SoundEffect(0, this.activity, soundPool, soundPool.load(this.activity, R.raw.buy, 1));
		buySound.setVolume(0.5f);
	}
}
