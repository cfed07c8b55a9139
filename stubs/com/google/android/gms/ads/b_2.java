// Stand-in for the Mobile Ads SDK's AdRequest (obfuscated name b_2). Carries nothing.
package com.google.android.gms.ads;

public final class b_2 {
   b_2() {
   }
}
