package com.weltelor.bark;

import android.os.Message;

final class RestartGameListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	RestartGameListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.pauseMenuScene.b(activity.restartGameTimer);
		activity.pauseShown = false;
		activity.playing = false;
		
		// The message is handled later on the handler's thread, so showGameOver runs before it.
		Message msg = activity.uiHandler.obtainMessage();
		msg.arg2 = 3;
		activity.uiHandler.sendMessage(msg);
	    activity.returnToMainMenu();
	}
}
