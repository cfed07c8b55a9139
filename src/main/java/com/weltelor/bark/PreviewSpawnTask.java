/*
 * Runnable built with a PlayerSprite. It calls v() on the previous effect sprite only when l()
 * holds, then hands the new one to the camera's b method.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

/**
 * Removes the previous effect sprite and attaches a new one for the active powerup.
 */
final class PreviewSpawnTask implements Runnable
{
	private PlayerSprite owner;
	
	static final int OFFSET = 20;

	PreviewSpawnTask(final PlayerSprite sprite)
	{
		this.owner = sprite;
	}
	
	@Override
	public final void run()
	{
		if(this.owner.effectSprite != null && this.owner.effectSprite.l())
			this.owner.effectSprite.v();
		
		// Centred horizontally, OFFSET from the top. Example: screenWidth 800 and texture d()=100
		// give x = 400 - 50 = 350. The map lookup needs activePowerupName present.
		this.owner.effectSprite = new org.anddev.andengine.d.f.c((this.owner.game.screenWidth * 0.5f) - (this.owner.powerupTextures.get(this.owner.activePowerupName).d() * 0.5f), OFFSET, this.owner.powerupTextures.get(this.owner.activePowerupName));
		Bark.camera.k().b((c_2) this.owner.effectSprite);
	}

}
