package com.weltelor.bark;

final class ClearSceneTask implements Runnable {
   private DelayedClearHandler handler;

   ClearSceneTask(DelayedClearHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      // Runs on the update thread via DelayedClearHandler and resumes the paused level.
      Bark.engine2.G();
      Bark.camera.k().G();
      if(this.handler.game.pauseShown) {
         this.handler.game.pauseShown = false;
      }
   }
}
