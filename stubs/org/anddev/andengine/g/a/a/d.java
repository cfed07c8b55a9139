// Stand-in for the engine's quad out ease function (g.a.a.d); not the original.
package org.anddev.andengine.g.a.a;

public class d implements e {
   private static final d INSTANCE = new d();

   public static d a() { return INSTANCE; }

   @Override
   public float a(float secondsElapsed, float duration) {
      float x = secondsElapsed / duration;
      return x * (2 - x);
   }
}
