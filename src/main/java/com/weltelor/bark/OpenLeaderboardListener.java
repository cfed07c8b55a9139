/*
 * Works like the achievements listener but with leaderboardTimer, starting p().a with the
 * leaderboard string under result 9101, which differs from the 9100 used for achievements.
 */
package com.weltelor.bark;

final class OpenLeaderboardListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	OpenLeaderboardListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.mainMenuScene.b(activity.leaderboardTimer);		
		activity.mainMenuScene.c = false;
		if(activity.p().b())
		{
			activity.startActivityForResult(activity.p().a(activity.getString(R.string.leaderboard)), 9101);
		}
	}
}
