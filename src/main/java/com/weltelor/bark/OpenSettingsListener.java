/*
 * Timer callback for a main menu item. It removes settingsTimer from mainMenuScene and has
 * uiHandler carry request code 8 to the handler's thread.
 */
package com.weltelor.bark;

import android.os.Message;

final class OpenSettingsListener implements org.anddev.andengine.c.b.c.a {
	private Bark activity;
	
	OpenSettingsListener(Bark activity)
	{
		this.activity = activity;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		activity.mainMenuScene.b(activity.settingsTimer);		
		// Work for the UI thread goes through uiHandler, with the request code carried in arg2.
		Message msg = activity.uiHandler.obtainMessage();
		msg.arg2 = 8;
		activity.uiHandler.sendMessage(msg);
	}
}
