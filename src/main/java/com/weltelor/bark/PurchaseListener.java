/*
 * Timer callback for the id-7 cost icon. If the level is affordable, it deducts
 * levelCosts[currentLevel - 1], saves the coins as BP, appends the level to UL and to
 * unlockedLevels, and queues RefreshAfterPurchaseTask. Otherwise it posts NotEnoughCoinsToast; c
 * is cleared in both cases.
 */
package com.weltelor.bark;

final class PurchaseListener implements org.anddev.andengine.c.b.c.a
{
	final LevelScene scene;
	
	PurchaseListener(LevelScene scene_)
	{
		this.scene = scene_;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerCallbackHandler)
	{
		scene.b(scene.timer);
        
		if (scene.affordable)
		{
			scene.bark.coins -= LevelScene.levelCosts[scene.currentLevel - 1];
			scene.coinText.setText("" + scene.bark.coins);
			scene.bark.setPref("BP", "" + scene.bark.coins);
			scene.bark.setPref("UL", scene.bark.getPref("UL") + "," + scene.currentLevel);
			scene.bark.unlockedLevels.add(scene.currentLevel);
	    	scene.updateUnlock();
	    	
			scene.bark.runOnUpdateThread(new RefreshAfterPurchaseTask(this));
			
			scene.x();
		}
		else
			scene.bark.runOnUiThread(new NotEnoughCoinsToast(this));
		scene.c = false;
	}
}
