/*
 * Timer callback with no action of its own; when it fires, it only takes resetTimer off engine2.
 */
package com.weltelor.bark;

final class ResetTimerTask implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	ResetTimerTask(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		// Unregisters its own timer from the game scene.
		Bark.engine2.b(activity.resetTimer);
	}
}
