/*
 * Update-thread task queued by TimedTapArea: it gives dimOverlay to camera.k().b, then calls G()
 * on that entity and on engine2.
 */
package com.weltelor.bark;

final class ExitToMenuTask implements Runnable {
   private TimedTapArea area;

   ExitToMenuTask(TimedTapArea area) {
      this.area = area;
   }

   @Override
   public final void run() {
      Bark.camera.k().b((org.anddev.andengine.d.e.c) this.area.game.dimOverlay);
      Bark.camera.k().G();
      Bark.engine2.G();
   }
}
