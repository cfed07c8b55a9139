package com.weltelor.bark;

import android.os.Message;

final class ResetMenuListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	ResetMenuListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{		
		activity.resultScene.b(activity.resetMenuTimer);
		// Unlike RestartGameListener, this leaves gameWon unchanged.
		activity.playing = false;
		
		Message msg = activity.uiHandler.obtainMessage();
		msg.arg2 = 3;
		activity.uiHandler.sendMessage(msg);
	    activity.returnToMainMenu();
	}
}
