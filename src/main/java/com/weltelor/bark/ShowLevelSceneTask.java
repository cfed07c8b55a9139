/*
 * Update-thread task that switches engine2 to levelScene with the same calls GameSceneLoader uses.
 * It clears the scene's c flag, gives it c(0.53, 0.27, 0.46) and calls I().
 */
package com.weltelor.bark;

final class ShowLevelSceneTask implements Runnable {
   private Bark game;

   ShowLevelSceneTask(Bark game) {
      this.game = game;
   }

   @Override
   public final void run() {
      Bark.engine2.w();
      Bark.engine2.y();
      Bark.engine2.G();
      Bark.engine2.a(this.game.levelScene, false, false, true);
      this.game.levelScene.c = false;
      this.game.levelScene.c(new org.anddev.andengine.d.d.a.c(0.53F, 0.27F, 0.46F));
      this.game.levelScene.I();
   }
}
