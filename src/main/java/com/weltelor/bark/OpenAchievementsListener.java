/*
 * Handler a calls b with achievementsTimer on mainMenuScene, clears its c flag, and starts p().d()
 * for result 9100 when p().b() is true.
 */
package com.weltelor.bark;

final class OpenAchievementsListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	OpenAchievementsListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.mainMenuScene.b(activity.achievementsTimer);		
		activity.mainMenuScene.c = false;
		if(activity.p().b())
		{
			activity.startActivityForResult(activity.p().d(), 9100);
		}
	}
}
