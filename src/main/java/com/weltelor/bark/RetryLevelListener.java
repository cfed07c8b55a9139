/*
 * Timer callback for retrying from the result scene. It removes retryLevelTimer and then reloads
 * the level through Bark.reloadLevel.
 */
package com.weltelor.bark;

final class RetryLevelListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	RetryLevelListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.resultScene.b(activity.retryLevelTimer);
		// Calls reloadLevel with true after calling b on the result scene.
		Bark.reloadLevel(activity, true);
	}
}
