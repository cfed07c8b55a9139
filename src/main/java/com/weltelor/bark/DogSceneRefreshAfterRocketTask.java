/*
 * Update-thread task posted after a bark purchase. It reruns updateButtons and refreshCoinIcon, so
 * canBuyPowerup on a locked path is recomputed against the lowered balance, then calls x on the
 * scene.
 */
package com.weltelor.bark;

final class DogSceneRefreshAfterRocketTask implements Runnable
{
	private DogSceneRocketPurchaseListener listener;

	DogSceneRefreshAfterRocketTask(DogSceneRocketPurchaseListener barkPurchaseListener)
	{
		this.listener = barkPurchaseListener;
	}
	
	@Override
	public final void run()
	{
		// Same refresh as after a powerup purchase, even though the bark count does not affect it.
		this.listener.scene.updateButtons();
		this.listener.scene.refreshCoinIcon();
		this.listener.scene.x();
	}
}
