/*
 * Timer callback for the main menu's sign-in item. It removes signInTimer, clears the menu's c
 * flag, begins a user-initiated sign-in and posts HudRefresher to the update thread.
 */
package com.weltelor.bark;

final class SignInListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	SignInListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.mainMenuScene.b(activity.signInTimer);		
		activity.mainMenuScene.c = false;
		// The sign-in item: starts the Play Games sign-in, then HudRefresher swaps the sign-in item
		// for the leaderboard and achievements items once signed in.
		activity.beginUserInitiatedSignIn();
		activity.runOnUpdateThread(new HudRefresher(activity));
	}
}
