// Stand-in for the engine's WakeLockOptions (c.c.e); not the original.
package org.anddev.andengine.c.c;

public enum e {
   SCREEN_ON(10);

   private final int flag;

   e(int flag) { this.flag = flag; }

   public int a() { return flag; }
}
