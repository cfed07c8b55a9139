/*
 * Timer callback for button 5 that moves to the previous wave, wrapping from wave 0 to
 * Bark.levelStepCount, and then reloads and clears c.
 */
package com.weltelor.bark;

final class PrevWaveListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	PrevWaveListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        this.scene.b(this.scene.timer);
        
        //Go to the previous wave, wrapping around to the last one.
        int current_wave = (int) Math.ceil(1.0f * this.scene.currentLevel / Bark.levelsPerStep) - 1;
        
        if (current_wave <= 0) current_wave = Bark.levelStepCount;
        
        // With levelsPerStep 4 and level 6, the wave is 2 - 1 = 1 and the level is 1; from level 2
        // the wave is 0, so it wraps to the last wave.
        this.scene.currentLevel = current_wave * Bark.levelsPerStep - 3;
		
        this.scene.loadLevel(this.scene.currentLevel);

        this.scene.c = false;
	}
}
