/*
 * Each frame lowers o by 240 × elapsed × (speed + bark.physicsWorld.scale) and hands the sprite to
 * bark.recycleProjectile once past the bounds; the horizontal bound checked depends on fallen,
 * which resetSpeed sets.
 */
package com.weltelor.bark;

import javax.microedition.khronos.opengles.GL10;

public final class MovingSprite extends org.anddev.andengine.d.f.c {
	private Bark bark;
	private float speed = 0f;
	private String tag; SpritePool config;
	
	public MovingSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.b pTexture, Bark game, String name, SpritePool data) {
		super(pX, pY, pTexture);
		bark = game;
		tag = name;
		a(tag);
		c(true);
		config = data;
	}
	
	private boolean fallen;
	
	protected final void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
		super.a(pGL, pCamera);
	}
	
	public final String getTag() {
		return tag;
	}
	
	public final void setTag(String s) {
		tag = s;
	}
	
	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		o -= 6f * pSecondsElapsed * 40f * (speed + bark.physicsWorld.scale);
		if (!fallen && o < -bark.screenWidth ||
			fallen && o > bark.screenWidth * 2f ||
			tag == "hit" && (p < -bark.screenHeight || p > bark.screenHeight * 2f)) {
			z(); bark.recycleProjectile(this);
		}
	}
	
	/**
	 * A negative speed sets fallen for good; resetSpeed never clears it.
	 */
	public final void resetSpeed(float s) {
		speed = s;
		if (speed < 0f) {
			fallen = true;
		}
	}
}
