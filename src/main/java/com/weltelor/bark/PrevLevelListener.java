/*
 * Timer callback for button 3: it calls b with the scene's timer, moves currentLevel down by one
 * and wraps from 0 to Bark.maxLevel, reloads that level, and clears the scene's c.
 */
package com.weltelor.bark;

final class PrevLevelListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	PrevLevelListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        this.scene.b(this.scene.timer);
        
        this.scene.currentLevel -= 1;
        
        if (this.scene.currentLevel <= 0) this.scene.currentLevel = Bark.maxLevel;
		
        this.scene.loadLevel(this.scene.currentLevel);
        

        this.scene.c = false;
	}
}
