package com.weltelor.bark;

import android.widget.Toast;

/**
 * Android shows a toast only from the UI thread, so this runs through runOnUiThread.
 */
final class NotEnoughCoinsToast2 implements Runnable {
	private PurchaseListener2 listener;
	
	NotEnoughCoinsToast2(PurchaseListener2 l) {
		listener = l;
	}
	
	@Override
	public final void run() {
		Toast.makeText(listener.game.bark, "Not enough coins!", Toast.LENGTH_SHORT).show();
	}
}
