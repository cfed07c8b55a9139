/*
 * Runnable posted when a burst ends; it calls v() on the game's progressBar.
 */
package com.weltelor.bark;

final class HideIndicatorRunnable implements Runnable {
   private PlayerSprite player;

   HideIndicatorRunnable(PlayerSprite player) {
      this.player = player;
   }

   @Override
   public final void run() {
      this.player.game.progressBar.v();
   }
}
