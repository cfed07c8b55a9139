/*
 * Timer callback for DogScene's ID 3 button. It removes the action timer, steps currentLevel back
 * by one with wrap-around, shows that path through showLevel and clears c.
 */
package com.weltelor.bark;

final class PreviousDogListener implements org.anddev.andengine.c.b.c.a
{
	private DogScene scene;

	PreviousDogListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer)
	{
		this.scene.b(this.scene.actionListener);
		this.scene.currentLevel--;
		// Wraps from level 1 back to Bark.startLevel, keeping currentLevel within 1 to startLevel.
		if(this.scene.currentLevel <= 0)
			this.scene.currentLevel = Bark.startLevel;
		this.scene.showLevel(this.scene.currentLevel);
		this.scene.c = false;
	}
}
