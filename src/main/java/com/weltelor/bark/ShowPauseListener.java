package com.weltelor.bark;

final class ShowPauseListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	ShowPauseListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		Bark.engine2.b(activity.bonusTimer);		
		// Calls reloadLevel with true after calling b on the main scene.
		Bark.reloadLevel(activity, true);
	}
}
