/*
 * Timer callback for button 6 that jumps to the next wave, wrapping after Bark.levelStepCount back
 * to wave 1, and then reloads and clears c.
 */
package com.weltelor.bark;

final class NextWaveListener implements org.anddev.andengine.c.b.c.a
{
	private LevelScene scene;
	
	NextWaveListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
        this.scene.b(this.scene.timer);
        
        int current_wave = (int) Math.ceil(1.0f * this.scene.currentLevel / Bark.levelsPerStep) + 1;
        
        if (current_wave > Bark.levelStepCount) current_wave = 1;
        
        // Selects level wave * levelsPerStep - 3; with levelsPerStep 4 and level 6, the wave
        // becomes 3 and currentLevel becomes 9.
        this.scene.currentLevel = current_wave * Bark.levelsPerStep - 3;
		
        this.scene.loadLevel(this.scene.currentLevel);

        this.scene.c = false;
	}
}
