/*
 * Update handler registered by GameSceneLoader. Its per-frame call does nothing unless
 * game.sceneLoadPending is set; it then posts a message to uiHandler, calls I() on the menu, sets
 * camera.b(1.0F) and clears the flag, so the step runs once per load.
 */
package com.weltelor.bark;

import android.media.MediaPlayer;
import android.os.Message;

import org.anddev.andengine.c.b.b_2;

final class GameStartHandler implements b_2 {
   private Bark game;

   GameStartHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void a(float secondsElapsed) {
      if(this.game.sceneLoadPending) {
         Message message = this.game.uiHandler.obtainMessage();
         message.arg2 = 6;
         this.game.uiHandler.sendMessage(message);
         this.game.mainMenuScene.I();
         Bark.camera.b(1.0F);
         // Music is created only when none exists and musicOn is true; it loops at volume 0.2 on
         // both channels.
         if(this.game.backgroundMusic == null && this.game.musicOn) {
            this.game.backgroundMusic = MediaPlayer.create(this.game.getApplicationContext(), R.raw.muzika);
            this.game.backgroundMusic.setVolume(0.2F, 0.2F);
            this.game.backgroundMusic.setLooping(true);
            this.game.backgroundMusic.start();
         }

         this.game.sceneLoadPending = false;
      }

   }
}
