// Stand-in for the engine's sub-options of EngineOptions (unnamed, c.c.c); not the original.
package org.anddev.andengine.c.c;

public class c {
   public void a(boolean enabled) {}
}
