/*
 * Update-thread task that restarts the current level. It detaches rocketSprite and actionButton
 * from the camera's scene and runs the listed calls on that scene and on engine2. It then copies
 * levelIndex and the calibrate flag into loadingOverlay and attaches the overlay and titleSprite
 * if they are not attached. Finally it calls scheduleLoad, so the actual load happens on the next
 * draw pass.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

final class ReloadLevelTask implements Runnable {
   private Bark game;
   private final boolean calibrate;

   ReloadLevelTask(Bark game, boolean calibrate) {
      this.game = game;
      this.calibrate = calibrate;
   }

   @Override
   public final void run() {
      Bark.camera.k().b((org.anddev.andengine.d.e.c) Bark.rocketSprite);
      Bark.camera.k().b((org.anddev.andengine.d.e.c) Bark.actionButton);
      Bark.camera.k().w();
      Bark.camera.k().G();
      Bark.engine2.w();
      Bark.engine2.y();
      Bark.engine2.G();
      Bark.engine2.a();
      // Level and calibrate flag are set before scheduleLoad() runs.
      this.game.loadingOverlay.levelIndex = this.game.levelIndex;
      this.game.loadingOverlay.calibrate = this.calibrate;
      // The l() checks keep repeated reloads from attaching the overlay or the title twice.
      if(!this.game.loadingOverlay.l()) {
         Bark.camera.k().b((c_2)this.game.loadingOverlay);
      }

      if(!this.game.titleSprite.l()) {
         Bark.camera.k().b((c_2)this.game.titleSprite);
      }

      this.game.loadingOverlay.scheduleLoad();
   }
}
