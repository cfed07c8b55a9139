/*
 * Touch area that queues ExitToMenuTask on the update thread when f() holds and more than 2000 ms
 * have passed since game.lastTapTime.
 */
package com.weltelor.bark;

import org.anddev.andengine.f.a.a_2;

final class TimedTapArea extends org.anddev.andengine.d.c.b {
   Bark game;

   TimedTapArea(Bark game, float x, float y, float width, float height) {
      super(0.0F, 0.0F, width, height);
      this.game = game;
   }

   @Override
   public final boolean a(a_2 touchEvent) {
      boolean handled = false;
      // For example, lastTapTime 10000 and now 11500 give 1500, so the tap is ignored and false is
      // returned; lastTapTime is not updated here.
      if(touchEvent.f() && System.currentTimeMillis() - this.game.lastTapTime > 2000L) {
         this.game.runOnUpdateThread(new ExitToMenuTask(this));
         handled = true;
      }

      return handled;
   }
}
