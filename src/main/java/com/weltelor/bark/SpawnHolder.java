/*
 * Pairs a sprite with the DigitSpritePool given at construction, exposed as data.
 */
package com.weltelor.bark;

public final class SpawnHolder extends org.anddev.andengine.d.f.c {
	public DigitSpritePool data;
	public SpawnHolder(final float pX, final float pY, final org.anddev.andengine.opengl.c.d.b pTextureRegion, DigitSpritePool w) {
		super(0, 0, pTextureRegion);
		data = w;
	}
}
