/*
 * Full-size drawable that defers level loading to a draw pass. ReloadLevelTask sets levelIndex and
 * calibrate and then calls scheduleLoad. The next draw call loads that level through
 * bark.loadLevel and clears the flag.
 */
package com.weltelor.bark;

import javax.microedition.khronos.opengles.GL10;

public final class LoadingOverlay extends org.anddev.andengine.d.c.b {
	private Bark bark; public int levelIndex;
	private boolean pending; public boolean calibrate;
	
	public LoadingOverlay(float pX, float pY, float pWidth, float pHeight, Bark game) {
		// pX and pY are ignored, so the overlay always starts at 0,0.
		super(0, 0, pWidth, pHeight);
		bark = game;
	}
	
	/**
	 * Only sets a flag, so loading waits for the next draw pass.
	 */
	public final void scheduleLoad() {
		pending = true;
	}
	
	// Loads the level on the draw pass after a redraw was scheduled.
	protected final void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera)
	{
		super.a(pGL, pCamera);
		// calibrate takes effect only while bark.calibrating is also true.
		if (pending) {
			// The flag is cleared after loading, so each scheduleLoad call loads the level once.
			bark.loadLevel(levelIndex, calibrate && bark.calibrating); pending = false;
		}
	}
}
