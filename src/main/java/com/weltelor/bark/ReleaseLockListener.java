/*
 * Timer callback for id 9 that only calls b with the scene's timer and clears c.
 */
package com.weltelor.bark;

final class ReleaseLockListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	ReleaseLockListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        this.scene.b(this.scene.timer);
        
        this.scene.c = false;
	}
}
