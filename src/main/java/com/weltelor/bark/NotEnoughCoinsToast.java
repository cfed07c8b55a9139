/*
 * Runnable that PurchaseListener posts to the UI thread; it shows a short "Not enough coins!"
 * toast with the scene's Bark as context.
 */
package com.weltelor.bark;

import android.widget.Toast;

final class NotEnoughCoinsToast implements Runnable
{
	private PurchaseListener listener;
	
	NotEnoughCoinsToast(PurchaseListener purchaseListener)
	{
		this.listener = purchaseListener;
	}
	
	@Override
	public final void run()
	{
		Toast.makeText(this.listener.scene.bark, "Not enough coins!", Toast.LENGTH_SHORT).show();
	}
}
