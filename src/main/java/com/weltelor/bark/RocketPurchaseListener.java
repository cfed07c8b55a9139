/*
 * Timer callback that finishes a rocket purchase on a LevelScene. It removes the scene's timer. If
 * unlockable holds and rocketsOwned is below 99, it spends unlockCost, stores the balance under BP
 * and the count under RO, reruns updateUnlock and posts PurchaseRefreshTask. Otherwise it only
 * posts the toast.
 */
package com.weltelor.bark;

final class RocketPurchaseListener implements org.anddev.andengine.c.b.c.a {
	final LevelScene game;
	
	RocketPurchaseListener(LevelScene g) {
		game = g;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b mDialog) {
		game.b(game.timer);
		// A purchase needs the unlockable flag and a level below the cap of 99; every other case
		// shows the toast instead.
		if (game.unlockable && game.bark.rocketsOwned < 99) {
			game.bark.coins -= game.unlockCost;
			game.coinText.setText("" + game.bark.coins);
			game.bark.setPref("BP", "" + game.bark.coins);
			game.bark.rocketsOwned++;
			game.coinsLabel.setText("" + game.bark.rocketsOwned);
			game.bark.setPref("RO", "" + game.bark.rocketsOwned);
			game.updateUnlock();
			// Refreshing buttons, cost label and coins is posted to the update thread rather than
			// run from this dialog callback.
			game.bark.runOnUpdateThread(new PurchaseRefreshTask(this));
			game.x();
		} else {
			game.bark.runOnUiThread(new RocketNotEnoughCoinsToast(this));
		}
		// busy is cleared on both branches.
		game.c = false;
	}
}
