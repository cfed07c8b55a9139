/*
 * Draws layer b, a ScalableSprite, side by side: it scales it by a factor from camera.m(), shifts
 * it by an offset wrapped to the scaled width, then repeats it until xOff reaches xMax, all inside
 * one push/pop matrix pair.
 */
package com.weltelor.bark;

import javax.microedition.khronos.opengles.GL10;

public final class ParallaxDrawer extends org.anddev.andengine.d.d.a.f {
	private float amount;
	
	public ParallaxDrawer(float pOffset, float pAmount, org.anddev.andengine.d.e.b pCutSize, Bark g, ScrollSpeedModifier j) {
		super(pOffset, pCutSize);
		amount = pAmount;
	}
	
	@Override
	public final void a(final GL10 pGL, final float pSecondsElapsed, final org.anddev.andengine.c.a.b pCamera) {
		pGL.glPushMatrix();
		org.anddev.andengine.c.a.c camera = ((org.anddev.andengine.c.a.c)pCamera);
		float zoom = camera.m();
		ScalableSprite sprite = (ScalableSprite)b;
		sprite.d(pCamera.i() - sprite.n(), pCamera.j() - sprite.o());
		
		// amount sets how much camera.m() counts: 0.5 with amount 0.4 gives 0.8; amount 0 keeps
		// scale 1.
		float scale = 1f - (1f - zoom) * amount;
		sprite.c(scale);
		int width = (int)sprite.k(); 
		final float scaledWidth = sprite.getScaledWidth();
		float offset = pSecondsElapsed * this.a * scale;
		
		final int mod = java.lang.Math.round(offset % scaledWidth);
		// glTranslatex takes 16.16 fixed point, hence the shift by 16.
		pGL.glTranslatex((int)(mod) << 16, 0, 0);
		float xOff = (mod + (camera.g() / 2f - (float)((int)(width / 2))));
		float xMax = camera.g() + (camera.f() - camera.g()) / 2f;
		
		// Repeat the layer horizontally until the visible range is covered.
		while (true) {
			this.b.b(pGL, pCamera);
			pGL.glTranslatex(width << 16, 0, 0);
			xOff += (float)width;
			if (xOff >= xMax) {
				break;
			}
		}
		
		pGL.glPopMatrix();
	}
}
