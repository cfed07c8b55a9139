// Stand-in for the engine's ITimerCallback (c.b.c.a); not the original.
package org.anddev.andengine.c.b.c;

public interface a {
   void a(b timer);
}
