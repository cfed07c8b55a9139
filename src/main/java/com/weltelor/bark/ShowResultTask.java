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
      Bark.scene.k().b(Bark.flyingEnemyBody);
      Bark.scene.k().b(Bark.cloudSprite);
      Bark.scene.k().w();
      Bark.scene.k().G();
      Bark.engine2.w();
      Bark.engine2.y();
      Bark.engine2.G();
      Bark.engine2.a();
      // Level and aborted flag are set before resultScreen.b() runs.
      this.game.resultScreen.level = this.game.currentLevel;
      this.game.resultScreen.aborted = this.aborted;
      if(!this.game.resultScreen.l()) {
         Bark.scene.k().b((c_2)this.game.resultScreen);
      }

      if(!this.game.retryButton.l()) {
         Bark.scene.k().b((c_2)this.game.retryButton);
      }

      this.game.resultScreen.b();
   }
}
