/*
 * Timer callback for the pause menu's quit item. It removes quitToMenuTimer, marks the game as
 * neither paused nor playing, sends request code 3 through uiHandler and returns to the main menu.
 */
package com.weltelor.bark;

import android.os.Message;

final class QuitToMenuListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	QuitToMenuListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.pauseMenuScene.b(activity.quitToMenuTimer);
		activity.pauseShown = false;
		activity.playing = false;
		
		// The message is handled later on the handler's thread, so showGameOver runs before it.
		Message msg = activity.uiHandler.obtainMessage();
		msg.arg2 = 3;
		activity.uiHandler.sendMessage(msg);
	    activity.returnToMainMenu();
	}
}
