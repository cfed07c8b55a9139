/*
 * Timer callback for button 4: it calls b with the scene's timer, moves currentLevel up by one and
 * wraps from Bark.maxLevel back to 1, reloads that level, and clears the scene's c.
 */
package com.weltelor.bark;

final class NextLevelListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	NextLevelListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        this.scene.b(this.scene.timer);
        
        this.scene.currentLevel += 1;
        
        if (this.scene.currentLevel > Bark.maxLevel) this.scene.currentLevel = 1;
		
        this.scene.loadLevel(this.scene.currentLevel);

        this.scene.c = false;
	}
}
