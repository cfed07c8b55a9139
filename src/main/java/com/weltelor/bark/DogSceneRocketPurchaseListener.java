/*
 * Timer callback for DogScene's ID 8 button, firing 0.2 s after the tap. It removes the scene's
 * actionListener timer. It then either spends barkPrice coins for one more bark, updating both
 * counters and posting a refresh to the update thread, or posts a toast. The scene's c flag is
 * cleared on both branches.
 */
package com.weltelor.bark;

final class DogSceneRocketPurchaseListener implements org.anddev.andengine.c.b.c.a
{
	final DogScene scene;

	DogSceneRocketPurchaseListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timerHandler)
	{
		this.scene.b(this.scene.actionListener);
		// Both limits are checked again at fire time: coins through canBuyBark, and a cap of 99
		// barks. Through this path the count never exceeds 99.
		if(this.scene.canBuyBark && this.scene.bark.rocketsOwned < 99)
		{
			// Coins are saved under BP and the bark count under RO before availability is
			// rechecked.
			this.scene.bark.coins -= this.scene.barkPrice;
			this.scene.coinCounter.setText("" + this.scene.bark.coins);
			this.scene.bark.setPref("BP", "" + this.scene.bark.coins);
			this.scene.bark.rocketsOwned += 1;
			this.scene.barkCounter.setText("" + this.scene.bark.rocketsOwned);
			this.scene.bark.setPref("RO", "" + this.scene.bark.rocketsOwned);
			// Example: 1500 coins drop to 500, and canBuyBark then turns false because 500 < 1000.
			this.scene.updateBarkAvailable();
			this.scene.bark.runOnUpdateThread(new DogSceneRefreshAfterRocketTask(this));
			this.scene.x();
		}
		else
		{
			this.scene.bark.runOnUiThread(new DogSceneRocketNotEnoughCoinsToast(this));
		}		
		
		this.scene.c = false;	
	}
}
