/*
 * Update handler that waits for Bark's loadPending flag. Once it is set, the handler sends request
 * code 7 through uiHandler, clears the flag through Bark.setLoadPending and calls y on engine2.
 * Its no-argument a() is empty.
 */
package com.weltelor.bark;

import android.os.Message;

import org.anddev.andengine.c.b.b_2;

final class StartLoadingHandler implements b_2 {
	
	private Bark activity;
	
	StartLoadingHandler(Bark activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void a()
	{
		
	}

	@Override
	public final void a(float seconds) {
		// Posts code 7 once: loadPending is cleared straight away and the update handlers are removed.
		if(activity.loadPending)
		{
			Message msg = activity.uiHandler.obtainMessage();
			msg.arg2 = 7;
			activity.uiHandler.sendMessage(msg);
			Bark.setLoadPending(activity, false);
	        Bark.engine2.y();
		}
	}
}
