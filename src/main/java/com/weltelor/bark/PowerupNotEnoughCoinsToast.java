package com.weltelor.bark;

import android.widget.Toast;

final class PowerupNotEnoughCoinsToast implements Runnable
{
	private PowerupPurchaseListener listener;

	PowerupNotEnoughCoinsToast(PowerupPurchaseListener powerupPurchaseListener)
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
