// Stand-in for the engine's sine in-out ease function (g.a.a.c); not the original.
package org.anddev.andengine.g.a.a;

public class c implements e {
   private static final c INSTANCE = new c();

   public static c a() { return INSTANCE; }

   @Override
   public float a(float secondsElapsed, float duration) {
      float x = secondsElapsed / duration;
      return (float) (0.5 - 0.5 * Math.cos(Math.PI * x));
   }
}
