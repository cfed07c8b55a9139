package com.weltelor.bark;

/**
 * Each run resets the scene, then updates it, then refreshes its bark, in that order.
 */
final class ResetRunnable implements Runnable {
	private GameScene scene;
	
	ResetRunnable(GameScene scene)
	{
		this.scene = scene;
	}
	@Override
	public final void run()
	{
		scene.reset();
		scene.update();
		scene.bark.refresh();
	}
}
