package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

final class ShowResultTask implements Runnable {
   private Bark game;
   private final boolean aborted;

   ShowResultTask(Bark game, boolean aborted) {
      this.game = game;
      this.aborted = aborted;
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
      // Level and aborted flag are set before resultScreen.b() runs.
      this.game.pauseHud.levelIndex = this.game.levelIndex;
      this.game.pauseHud.highlighted = this.aborted;
      if(!this.game.pauseHud.l()) {
         Bark.camera.k().b((c_2)this.game.pauseHud);
      }

      if(!this.game.titleSprite.l()) {
         Bark.camera.k().b((c_2)this.game.titleSprite);
      }

      this.game.pauseHud.scheduleRedraw();
   }
}
