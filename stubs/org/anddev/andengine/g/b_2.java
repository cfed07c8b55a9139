// Stand-in for the engine's Debug (g.b_2); not the original.
package org.anddev.andengine.g;

import android.util.Log;

public class b_2 {
   public static void a(Throwable t) { Log.e("Engine", String.valueOf(t), t); }

   public static void b(String message, Throwable t) { Log.e("Engine", message, t); }
}
