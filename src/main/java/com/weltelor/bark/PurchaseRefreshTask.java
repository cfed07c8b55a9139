package com.weltelor.bark;

/**
 * Posted by PurchaseListener2 only after a successful purchase.
 */
final class PurchaseRefreshTask implements Runnable {
	private PurchaseListener2 listener;
	
	PurchaseRefreshTask(PurchaseListener2 l) {
		listener = l;
	}
	
	@Override
	public final void run() {
		listener.game.updateButtons();
		listener.game.updateCostLabel();
		listener.game.x();
	}
}
