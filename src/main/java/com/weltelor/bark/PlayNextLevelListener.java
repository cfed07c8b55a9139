package com.weltelor.bark;

final class PlayNextLevelListener implements org.anddev.andengine.c.b.c.a {
	final Bark activity;
	
	PlayNextLevelListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.resultScene.b(activity.playNextLevelTimer);
		// The scene changes are posted to the update thread instead of running here.
		activity.runOnUpdateThread(new PlayNextLevelTask(this));
	}
}
