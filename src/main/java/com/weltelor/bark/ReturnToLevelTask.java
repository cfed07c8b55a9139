/*
 * Update-thread task that calls G on engine2 and on the camera's scene, then clears pauseShown so
 * the pause menu counts as closed.
 */
package com.weltelor.bark;

final class ReturnToLevelTask implements Runnable {
   private Bark game;

   ReturnToLevelTask(Bark game) {
      this.game = game;
   }

   @Override
   public final void run() {
      // Runs on the update thread when BACK is pressed in the pause menu, and returns to the level.
      Bark.engine2.G();
      Bark.camera.k().G();
      this.game.pauseShown = false;
   }
}
