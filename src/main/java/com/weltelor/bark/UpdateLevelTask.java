/*
 * Runnable that calls bark.showLayout with the scene's currentLevel as read when it runs.
 */
package com.weltelor.bark;

final class UpdateLevelTask implements Runnable
{
	private DogScene scene;

	UpdateLevelTask(DogScene gameScene)
	{
		this.scene = gameScene;
	}
	
	@Override
	public final void run()
	{
		this.scene.bark.showLayout(this.scene.currentLevel);
	}
}
