/*
 * Timer callback that finishes an unlock started by a tap on DogScene's ID 7 cost icon, firing 0.2
 * s after the tap. It removes the scene's actionListener timer. If canBuyPowerup still holds, it
 * spends the path's cost, saves the balance and the unlocked list, and posts a refresh to the
 * update thread; otherwise it posts a toast. On both branches it clears the scene's c flag, as
 * every DogScene action path does when it ends.
 */
package com.weltelor.bark;

final class DogPurchaseListener implements org.anddev.andengine.c.b.c.a
{
	final DogScene scene;

	DogPurchaseListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timerHandler)
	{
		this.scene.b(this.scene.actionListener);
		
		// Checked again here, because the tap only used the flag to choose the sound.
		if(this.scene.canBuyPowerup)
		{
			// The cost uses the same currentLevel - 1 slot as refreshCoinIcon.
			this.scene.bark.coins -= DogScene.costCache[this.scene.currentLevel - 1];
			this.scene.coinCounter.setText("" + this.scene.bark.coins);
			// The balance is saved as decimal text, matching the value just put on coinCounter.
			this.scene.bark.setPref("BP", "" + this.scene.bark.coins);
			// UP grows as a comma-separated list, with each purchase appending a comma and the
			// level.
			this.scene.bark.setPref("UP", this.scene.bark.getPref("UP") + "," + this.scene.currentLevel);
			this.scene.bark.unlockedPaths.add(this.scene.currentLevel);
			// The balance just dropped, so canBuyBark is computed again against barkPrice.
			this.scene.updateBarkAvailable();
			// Buttons and icon refresh only after unlockedPaths already holds the level.
			this.scene.bark.runOnUpdateThread(new RefreshAfterDogTask(this));
	    	this.scene.x();
		}
		else
		{
			this.scene.bark.runOnUiThread(new DogNotEnoughCoinsToast(this));
		}
		
		this.scene.c = false;
	}
}
