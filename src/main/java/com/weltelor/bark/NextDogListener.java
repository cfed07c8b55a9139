/*
 * Timer callback for DogScene's ID 4 button. It removes the action timer, advances currentLevel
 * with wrap-around, shows that path through showLevel and clears c.
 */
package com.weltelor.bark;

final class NextDogListener implements org.anddev.andengine.c.b.c.a
{
	private DogScene scene;

	NextDogListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer)
	{
		this.scene.b(this.scene.actionListener);
		this.scene.currentLevel++;
		// Wraps past Bark.startLevel back to 1, so the range stays 1 to startLevel.
		if(this.scene.currentLevel > Bark.startLevel)
			this.scene.currentLevel = 1;
		this.scene.showLevel(this.scene.currentLevel);
		this.scene.c = false;
	}
}
