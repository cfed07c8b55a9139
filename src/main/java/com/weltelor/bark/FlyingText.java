/*
 * A text-bearing sprite that a FlyingTextPool creates and takes back. spawn sets its angle and the
 * fields o and p, adds it to Bark.engine2 when needed, and sets the moving flag. Each later update
 * then raises the fields t and u by 30 per second until t passes 16, when the item hands itself to
 * its pool's c.
 */
package com.weltelor.bark;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c_2;

public final class FlyingText extends org.anddev.andengine.d.f.c
{
	private FlyingTextPool pool;
	private boolean moving;
	private String text;
	
	public FlyingText(float pX, float pY,
			org.anddev.andengine.opengl.c.d.b pTextureRegion, Bark b,
			String text, FlyingTextPool pool)
	{
		super(0, 0, pTextureRegion);
		this.text = text;
		this.a(this.text);
		this.c(true);
		this.pool = pool;
		this.moving = false;
	}

	@Override protected final void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera)
	{
		super.a(pGL, pCamera);
	}

	@Override protected final void b(final float pSecondsElapsed)
	{
		super.b(pSecondsElapsed);
		
		if(moving)
		{			
			t += 30f * pSecondsElapsed;
			u += 30f * pSecondsElapsed;
			
	        // Clearing moving before calling pool.c stops further increments on later updates
	        // until spawn sets the flag again.
	        if (t > 16f)
	        {
	        	moving = false;
	    		this.pool.c(this);
	        }
		}
	}
	
	public final void spawn(float pX, float pY, float pAngle)
	{
		f(pAngle);
		o = pX;
		p = pY;
    	if (!l())
    		Bark.engine2.b((c_2) this);
		moving = true;
	}
}
