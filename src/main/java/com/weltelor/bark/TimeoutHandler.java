package com.weltelor.bark;

import android.os.Message;

import org.anddev.andengine.c.b.b_2;

final class TimeoutHandler implements b_2 {
	
	private Bark activity;
	
	TimeoutHandler(Bark activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void a()
	{
		
	}

	@Override
	public final void a(float seconds) {
		// While timedOut stays set, every update posts code 7 again, since nothing here clears it.
		if(activity.timedOut)
		{
			Message msg = activity.uiHandler.obtainMessage();
			msg.arg2 = 7;
			activity.uiHandler.sendMessage(msg);
			Bark.setPaused(activity, false);
	        Bark.engine2.y();
		}
	}
}
