/*
 * A touch button that, when e() holds on the event during an active level, plays switchSound,
 * swaps in emptyScene, opens pauseMenuScene through camera.k() and sets pauseShown.
 */
package com.weltelor.bark;

import org.anddev.andengine.f.a.a_2;

final class PlayButton extends org.anddev.andengine.d.f.c {

	private Bark activity;
		
	PlayButton(Bark activity, float cMinX, float cMinY, org.anddev.andengine.opengl.c.d.b tRegion)
	{
		super(0, 0, tRegion);
		this.activity = activity;
	}

	@Override
	public final boolean a(a_2 pSceneTouchEvent)
	{
		// false is returned when nothing happens, so the touch is not consumed.
		boolean success = false;
		if (pSceneTouchEvent.e() && activity.playing && activity.levelActive)
		{
			Bark.soundBank.switchSound.play();
			Bark.engine2.a(activity.emptyScene, false, true, true);
			Bark.camera.k().a(activity.pauseMenuScene, false, true, true);
			activity.pauseMenuScene.c = false;
			activity.pauseShown = true;
			success = true;
		}
		return success;
	}
}
