package com.weltelor.bark;

/**
 * Each run removes the powerup, then its icon, then re-sorts the scene, in that order.
 */
final class ResetRunnable implements Runnable {
	private FallingPowerup scene;
	
	ResetRunnable(FallingPowerup scene)
	{
		this.scene = scene;
	}
	@Override
	public final void run()
	{
		scene.reset();
		scene.update();
		Bark.engine2.x();
	}
}
