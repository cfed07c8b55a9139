// Stand-in for the Mobile Ads SDK's legacy InterstitialAd (obfuscated name e). No network: a load
// completes on the main thread's next turn, and showing displays nothing and closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class e {
   private String adUnitId;
   private AdListener listener;
   private boolean loaded;
   private int shownCount;

   public e(Context context) {
   }

   /** Sets the ad unit id. */
   public void a(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   /** Loads an ad; the listener hears onAdLoaded once it is in. */
   public void a(b_2 request) {
      // Every load succeeds on the next main-looper turn; the SDK's interstitial loads over the
      // network and can fail.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            e.this.loaded = true;
            if(e.this.listener != null) {
               e.this.listener.onAdLoaded();
            }
         }
      });
   }

   /** Sets the listener. */
   public void a(AdListener listener) {
      this.listener = listener;
   }

   /** Loaded and not yet shown. */
   public boolean a() {
      return this.loaded;
   }

   /** Shows the loaded ad (once per load). */
   public void b() {
      if(!this.loaded) {
         return;
      }

      this.loaded = false;
      this.shownCount++;
      if(this.listener != null) {
         this.listener.onAdOpened();
         this.listener.onAdClosed();
      }
   }

   /** The ad unit id that was set. */
   public String getAdUnitId() {
      return this.adUnitId;
   }

   /** How many times an ad was shown. */
   public int getShownCount() {
      return this.shownCount;
   }
}
