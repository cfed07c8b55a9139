/*
 * Spawn tick listener. Each tick, with about a 40% chance (Math.random() above 0.6), it builds one
 * FallingPowerup from a random shopTextures entry.
 */
package com.weltelor.bark;

import java.util.Random;

final class PowerupSpawnTimer implements org.anddev.andengine.c.b.c.a
{
	private PowerupShop shop;

	PowerupSpawnTimer(PowerupShop powerupShop)
	{
		this.shop = powerupShop;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b timerHandler)
	{
		if(Math.random() > 0.6f)
		{
			final int index = new Random().nextInt(this.shop.shopTextures.size());
			final org.anddev.andengine.opengl.c.d.b tex = this.shop.shopTextures.get(index);
			// The index goes along with the texture so FallingPowerup can read the matching
			// shopNames entry.
			new FallingPowerup(this.shop, tex, index);
		}		
	}
}
