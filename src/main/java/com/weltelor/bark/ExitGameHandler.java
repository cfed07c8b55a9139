/*
 * Timer callback that hands exitGameTimer to mainMenuScene.b, finishes the activity, then ends the
 * process with System.exit(0).
 */
package com.weltelor.bark;

final class ExitGameHandler implements org.anddev.andengine.c.b.c.a {
   private Bark game;

   ExitGameHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      this.game.mainMenuScene.b(this.game.exitGameTimer);
      this.game.finish();
      System.exit(0);
   }
}
