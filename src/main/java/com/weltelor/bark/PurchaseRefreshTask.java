package com.weltelor.bark;

/**
 * Posted by RocketPurchaseListener only after a successful purchase.
 */
final class PurchaseRefreshTask implements Runnable {
	private RocketPurchaseListener listener;
	
	PurchaseRefreshTask(RocketPurchaseListener l) {
		listener = l;
	}
	
	@Override
	public final void run() {
		listener.game.updateButtons();
		listener.game.updateCostLabel();
		listener.game.x();
	}
}
