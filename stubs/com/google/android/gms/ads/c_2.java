// Stand-in for the Mobile Ads SDK's AdRequest.Builder (obfuscated name c_2).
package com.google.android.gms.ads;

public final class c_2 {
   public c_2() {
   }

   /** Builds the request. */
   public b_2 a() {
      return new b_2();
   }
}
