// Stand-in for the engine's IEaseFunction (g.a.a.e); not the original.
package org.anddev.andengine.g.a.a;

public interface e {
   /** Progress 0..1 after secondsElapsed of duration. */
   float a(float secondsElapsed, float duration);
}
