package com.weltelor.bark;

import org.anddev.andengine.f.a.a_2;

final class ActionButton extends org.anddev.andengine.d.f.c {
		
	private Bark activity;
	
	ActionButton(Bark activity, float cMinX, float cMinY, org.anddev.andengine.opengl.c.d.b tRegion)
	{
		// x is fixed at 10, and cMinX is not used.
		super(10, cMinY, tRegion);
		this.activity = activity;
	}

	@Override
	public final boolean a(a_2 pSceneTouchEvent)
	{
		if (pSceneTouchEvent.e() && !activity.levelFinished && activity.playing && activity.levelActive)
		{
			//bark
			activity.player.shoot();
		}
		// Always returns true, consuming the touch even when no bark happens.
		return true;
	}
}
