// Stand-in for the Mobile Ads SDK's AdListener (the base of the game's AdLoadListener).
package com.google.android.gms.ads;

/**
 * Unlike the Mobile Ads SDK's AdListener, there is no onAdFailedToLoad.
 */
public abstract class AdListener {
   public AdListener() {
   }

   /** The ad has loaded. */
   public void onAdLoaded() {
   }

   /** The ad was shown. */
   public void onAdOpened() {
   }

   /** The shown ad was closed. */
   public void onAdClosed() {
   }
}
