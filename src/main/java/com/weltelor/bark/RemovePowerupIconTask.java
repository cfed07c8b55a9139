/*
 * Runnable, queued by PowerupIconSprite, that calls z() and then v() on that icon.
 */
package com.weltelor.bark;

final class RemovePowerupIconTask implements Runnable
{
	private PowerupIconSprite icon;

	RemovePowerupIconTask(PowerupIconSprite powerupIconSprite)
	{
		this.icon = powerupIconSprite;
	}
	
	@Override
	public final void run()
	{
		this.icon.z();
		this.icon.v();			
	}
}
