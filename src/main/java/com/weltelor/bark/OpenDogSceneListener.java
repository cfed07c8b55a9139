/*
 * Timer callback held by a LevelScene. It removes that scene's timer, calls G on engine2 and asks
 * the activity to open its secondary scene.
 */
package com.weltelor.bark;

final class OpenDogSceneListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	OpenDogSceneListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        // Fired by the play button's timer, then goes to the main menu.
        this.scene.b(this.scene.timer);
        
        Bark.engine2.G();
	    this.scene.bark.openSecondaryScene();
		
	}
}
