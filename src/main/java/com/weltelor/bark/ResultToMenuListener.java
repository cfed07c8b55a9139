/*
 * Timer callback for the result scene's menu item. It removes resultToMenuTimer, clears playing,
 * sends request code 3 through uiHandler and returns to the main menu.
 */
package com.weltelor.bark;

import android.os.Message;

final class ResultToMenuListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	ResultToMenuListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{		
		activity.resultScene.b(activity.resultToMenuTimer);
		// Unlike QuitToMenuListener, this leaves pauseShown unchanged.
		activity.playing = false;
		
		Message msg = activity.uiHandler.obtainMessage();
		msg.arg2 = 3;
		activity.uiHandler.sendMessage(msg);
	    activity.returnToMainMenu();
	}
}
