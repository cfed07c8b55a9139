/*
 * Runs on the update thread after a purchase. Now that the level is unlocked, updateButtons
 * switches unlock to play and updateCostLabel records the level as LSL.
 */
package com.weltelor.bark;

final class RefreshAfterPurchaseTask implements Runnable
{
	private PurchaseListener listener;
	
	RefreshAfterPurchaseTask(PurchaseListener purchaseListener)
	{
		this.listener = purchaseListener;
	}
	
	@Override
	public final void run()
	{
        this.listener.scene.updateButtons();
        this.listener.scene.updateCostLabel();
        this.listener.scene.x();
	}
}
