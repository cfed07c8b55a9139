/*
 * Runnable that RocketPurchaseListener posts on a refused purchase. It reaches the activity
 * through the listener's LevelScene to show a short toast.
 */
package com.weltelor.bark;

import android.widget.Toast;

/**
 * Android shows a toast only from the UI thread, so this runs through runOnUiThread.
 */
final class RocketNotEnoughCoinsToast implements Runnable {
	private RocketPurchaseListener listener;
	
	RocketNotEnoughCoinsToast(RocketPurchaseListener l) {
		listener = l;
	}
	
	@Override
	public final void run() {
		Toast.makeText(listener.game.bark, "Not enough coins!", Toast.LENGTH_SHORT).show();
	}
}
