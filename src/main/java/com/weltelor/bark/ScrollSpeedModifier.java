/*
 * Each update adds d × elapsed × scale to e. Unboosted, scale follows game.cameraOffset, is raised
 * 2.25× while the player is boosted, then blended 30/70 with the last value; boosted, it is
 * multiplied by (1 − eased) every frame.
 */
package com.weltelor.bark;

public final class ScrollSpeedModifier extends org.anddev.andengine.d.d.a.a {
	float scale = 1f; private float smoothedScale = 1f; private Bark game; boolean boosted = false;
	public ScrollSpeedModifier(float pTimeScrollX, float pScrollX, float pTimeScrollY, float pScrollY, Bark g) {
		super(0, 0, 0, 6f);
		game = g;
	}
	
	private float elapsed = 0f;
	float eased = 0f;
	private org.anddev.andengine.g.a.a.c ease = org.anddev.andengine.g.a.a.c.a();
	
	@Override
	public final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (boosted) {
			elapsed += pSecondsElapsed; if (elapsed > 1f) elapsed = 1f;
			eased = ease.a(elapsed, 1f);
			scale = scale * (1f-eased);
		} else {
			scale = (game.cameraOffset / (6f * game.speedFactor * 40f) + 1f);
			if (game.player.boosted) scale *= 2.25f;
			// A previous value of 1 and a new one of 2 give 1.3.
			scale = scale * 0.3f + smoothedScale * 0.7f; smoothedScale = scale;
		}
		e += d * pSecondsElapsed * scale;
	}
}
