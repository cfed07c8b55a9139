/*
 * Runnable that DogPurchaseListener posts to the UI thread when an unlock is refused. It reaches
 * the activity through the listener's scene and shows a short "Not enough coins!" toast.
 */
package com.weltelor.bark;

import android.widget.Toast;

final class DogNotEnoughCoinsToast implements Runnable
{
	/**
	 * Read only for its scene, which leads to the activity the toast needs.
	 */
	private DogPurchaseListener listener;

	DogNotEnoughCoinsToast(DogPurchaseListener powerupPurchaseListener)
	{
		this.listener = powerupPurchaseListener;
	}
	
	@Override
	public final void run()
	{
		// Posted to the UI thread, because a Toast must be shown from a thread with a Looper.
		Toast.makeText(this.listener.scene.bark, "Not enough coins!", Toast.LENGTH_SHORT).show();	
	}
}
