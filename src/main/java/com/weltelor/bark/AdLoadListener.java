package com.weltelor.bark;

/**
 * Listener of the interstitial ad. showInterstitial checks for a loaded ad itself, so nothing here
 * reacts to the ad's events.
 */
final class AdLoadListener extends com.google.android.gms.ads.AdListener {
   /**
    * The activity argument is not kept.
    */
   AdLoadListener(Bark game) {
   }
}
