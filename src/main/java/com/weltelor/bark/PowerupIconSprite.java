/*
 * Icon sprite tied to a FallingPowerup. On each b(seconds) update, once p drops below minus
 * screenHeight minus y, it queues a RemovePowerupIconTask on the update thread.
 */
package com.weltelor.bark;

final class PowerupIconSprite extends org.anddev.andengine.d.f.c
{
	private FallingPowerup powerup;

	PowerupIconSprite(FallingPowerup fallingPowerup, float x, float y, org.anddev.andengine.opengl.c.d.b tex)
	{
		super(0f, 0f, tex);
		this.powerup = fallingPowerup;
	}
	
	@Override
	protected final void b(final float seconds)
	{
		super.b(seconds);
		if(this.p < -this.powerup.shop.bark.screenHeight - this.y)
			this.powerup.shop.bark.runOnUpdateThread(new RemovePowerupIconTask(this));
	}	
}
