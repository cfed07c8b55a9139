/*
 * Timer callback that first hands restartTimer to pauseMenuScene.b, so that step comes before the
 * reload runs with true.
 */
package com.weltelor.bark;

final class RestartHandler implements org.anddev.andengine.c.b.c.a {
   private Bark game;

   RestartHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      this.game.pauseMenuScene.b(this.game.restartTimer);
      // Clears levelActive, then loads the level again.
      this.game.levelActive = false;
      this.game.reloadLevel(true);
   }
}
