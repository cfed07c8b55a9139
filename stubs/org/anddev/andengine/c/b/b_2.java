// Stand-in for the engine's IUpdateHandler (c.b.b_2); not the original.
package org.anddev.andengine.c.b;

public interface b_2 {
   void a();

   void a(float secondsElapsed);
}
