/*
 * Timer callback that hands delayedClearTimer to pauseMenuScene.b, then queues ClearSceneTask on
 * the update thread, which reads game.
 */
package com.weltelor.bark;

final class DelayedClearHandler implements org.anddev.andengine.c.b.c.a {
   final Bark game;

   DelayedClearHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      this.game.pauseMenuScene.b(this.game.delayedClearTimer);
      this.game.runOnUpdateThread(new ClearSceneTask(this));
   }
}
