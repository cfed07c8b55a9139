// Stand-in for the engine's TouchEvent (f.a.a_2); not the original.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2 {
   private final int action;
   private final float x, y;
   private final MotionEvent motionEvent;

   public a_2(int action, float x, float y, MotionEvent motionEvent) {
      this.action = action;
      this.x = x;
      this.y = y;
      this.motionEvent = motionEvent;
   }

   public float b() { return x; }
   public float c() { return y; }
   public int d() { return action; }
   public boolean e() { return action == MotionEvent.ACTION_DOWN; }
   public boolean f() { return action == MotionEvent.ACTION_UP; }
   public MotionEvent g() { return motionEvent; }
}
