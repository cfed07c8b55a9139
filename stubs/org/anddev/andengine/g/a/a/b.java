// Stand-in for the engine's linear ease function (g.a.a.b); not the original.
package org.anddev.andengine.g.a.a;

public class b implements e {
   private static final b INSTANCE = new b();

   public static b a() { return INSTANCE; }

   @Override
   public float a(float secondsElapsed, float duration) {
      float x = secondsElapsed / duration;
      return x;
   }
}
