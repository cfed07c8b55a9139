/*
 * Runnable that DogSceneRocketPurchaseListener posts to the UI thread when a bark purchase is
 * refused. It shows a short toast through the activity held by the listener's scene.
 */
package com.weltelor.bark;

import android.widget.Toast;

final class DogSceneRocketNotEnoughCoinsToast implements Runnable
{
	private DogSceneRocketPurchaseListener listener;

	DogSceneRocketNotEnoughCoinsToast(DogSceneRocketPurchaseListener barkPurchaseListener)
	{
		this.listener = barkPurchaseListener;
	}
	
	@Override
	public final void run()
	{
		// Also shown when the 99-bark cap, not the coin balance, blocked the purchase.
		Toast.makeText(this.listener.scene.bark, "Not enough coins!", Toast.LENGTH_SHORT).show();	
	}
}
