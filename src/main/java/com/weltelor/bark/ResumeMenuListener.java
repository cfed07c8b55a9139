/*
 * Passes resumeMenuTimer to mainMenuScene.b, clears the scene's c flag, then calls openLevelScene
 * on the activity.
 */
package com.weltelor.bark;

final class ResumeMenuListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	ResumeMenuListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.mainMenuScene.b(activity.resumeMenuTimer);		
		activity.mainMenuScene.c = false;
		activity.openLevelScene();
	}
}
