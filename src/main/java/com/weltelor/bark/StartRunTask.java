/*
 * Calls a fixed sequence of methods on Bark.camera.k() and Bark.engine2, then sets up
 * loadingOverlay for the next level and attaches it and the title sprite before scheduling its
 * load.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

final class StartRunTask implements Runnable {
	private StartRunListener listener;
	
	StartRunTask(StartRunListener listener)
	{
		this.listener = listener;
	}
	@Override
	public final void run()
	{		
    	Bark.camera.k().w();
        Bark.camera.k().G();
        Bark.engine2.w();
        Bark.engine2.y();
        Bark.engine2.G();
        Bark.engine2.a();
        Bark.engine2.G();
                        
        // Levels wrap: when levelIndex equals maxLevel the next level is 1, otherwise it is
        // levelIndex + 1.
        if(listener.activity.levelIndex + 1 > Bark.maxLevel)
        {
			listener.activity.loadingOverlay.levelIndex = 1;                        	
        }
		else
		{
			listener.activity.loadingOverlay.levelIndex = listener.activity.levelIndex + 1;
		}
		// Both loadingOverlay fields are set before it is attached and scheduleLoad() is called.
		listener.activity.loadingOverlay.calibrate = true;
        Bark.camera.k().b((c_2) listener.activity.loadingOverlay);
        Bark.camera.k().b((c_2) listener.activity.titleSprite);
        listener.activity.loadingOverlay.scheduleLoad();
	}
}
