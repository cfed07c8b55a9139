/*
 * Update-thread task that DogPurchaseListener posts after an unlock. The start button replaces the
 * locked marker, and refreshCoinIcon removes the cost icon and selects the bought path.
 */
package com.weltelor.bark;

final class RefreshAfterDogTask implements Runnable
{
	private DogPurchaseListener listener;

	RefreshAfterDogTask(DogPurchaseListener powerupPurchaseListener)
	{
		this.listener = powerupPurchaseListener;
	}
	
	@Override
	public final void run()
	{
		// updateButtons runs before refreshCoinIcon, and both read the new unlockedPaths entry.
		this.listener.scene.updateButtons();
		this.listener.scene.refreshCoinIcon();
		this.listener.scene.x();
	}
}
