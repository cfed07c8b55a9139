/*
 * When its handler method a runs, reset is called on the held FallingPowerup.
 */
package com.weltelor.bark;

final class ResumeListener implements org.anddev.andengine.c.b.c.a {
	private FallingPowerup scene;
	
	ResumeListener(FallingPowerup scene)
	{
		this.scene = scene;
	}
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{		
		scene.reset();
	}
}
