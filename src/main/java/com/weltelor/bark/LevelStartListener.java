/*
 * Timer callback that starts loading the last selected level. It passes actionListener to scene.b
 * and calls engine2.G(), then sets up the loading overlay with calibrate on. It hands the overlay
 * and title sprite to the camera's b method and schedules the load.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

final class LevelStartListener implements org.anddev.andengine.c.b.c.a
{
	private DogScene scene;

	LevelStartListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer)
	{
		// Each listener removes scene.actionListener first. loadingOverlay.levelIndex must be set
		// before scheduleLoad() is called.
		this.scene.b(this.scene.actionListener);
		Bark.engine2.G();
		this.scene.bark.loadingOverlay.levelIndex = this.scene.bark.lastSelectedLevel;
		this.scene.bark.loadingOverlay.calibrate = true;
		Bark.camera.k().b((c_2) this.scene.bark.loadingOverlay);
		Bark.camera.k().b((c_2) this.scene.bark.titleSprite);
		this.scene.bark.loadingOverlay.scheduleLoad();
	}
}
