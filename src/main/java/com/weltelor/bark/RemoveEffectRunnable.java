/*
 * Runnable posted when a timed powerup expires. It calls v() on the player's effectSprite only if
 * that sprite exists and its l() is true.
 */
package com.weltelor.bark;

final class RemoveEffectRunnable implements Runnable {
   private PlayerSprite player;

   RemoveEffectRunnable(PlayerSprite player) {
      this.player = player;
   }

   @Override
   public final void run() {
      if(this.player.effectSprite != null && this.player.effectSprite.l()) {
         this.player.effectSprite.v();
      }

   }
}
