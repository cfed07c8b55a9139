/*
 * Overriding c keeps the unrounded scaled width for ParallaxDrawer and sets t and u to the rounded
 * scaled size over i() and j(): i() 100 at 0.333 rounds to 33, so t is 0.33.
 */
package com.weltelor.bark;

public final class ScalableSprite extends org.anddev.andengine.d.f.c {
	private float scaledWidth;
	
	public ScalableSprite(final float pX, final float pY, final org.anddev.andengine.opengl.c.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	
	public final float getScaledWidth() {
		return scaledWidth;
	}
	
	@Override
	public final void c(float pScaleX) {
        super.c(pScaleX);
        scaledWidth = this.i() * pScaleX;
        
        int dw = java.lang.Math.round(this.i() * pScaleX), dh = java.lang.Math.round(this.j() * pScaleX);
        float sw = dw / (float)i();
        float sh = dh / (float)j();
        
        t = sw;
        u = sh;
    }
}
