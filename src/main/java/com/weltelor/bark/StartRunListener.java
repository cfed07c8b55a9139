/*
 * Calls resultScene.b with startRunTimer, then passes a StartRunTask built on this listener to
 * runOnUpdateThread.
 */
package com.weltelor.bark;

final class StartRunListener implements org.anddev.andengine.c.b.c.a {
	final Bark activity;
	
	StartRunListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.resultScene.b(activity.startRunTimer);
		activity.runOnUpdateThread(new StartRunTask(this));
	}
}
