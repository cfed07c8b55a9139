/*
 * Sprite that spends one owned rocket on touch: it starts the ufo powerup on the player, saves the
 * new count and updates the on-screen counter.
 */
package com.weltelor.bark;

import org.anddev.andengine.f.a.a_2;

final class UfoSprite extends org.anddev.andengine.d.f.c {
   private Bark game;

   UfoSprite(Bark game, float x, float y, org.anddev.andengine.opengl.c.d.b textureRegion) {
      super(x, y, textureRegion);
      this.game = game;
   }

   @Override
   public final boolean a(a_2 touchEvent) {
      // Needs e(), at least one rocket, jumpReady, and player.o() below screenHeight - player.j()
      // + 43; for example, height 480 and j() 64 give 459.
      if(touchEvent.e() && this.game.rocketsOwned > 0 && this.game.player.o() < this.game.screenHeight - this.game.player.j() - 57.0F + 100.0F && this.game.player.jumpReady) {
         this.game.player.grounded = true;
         this.game.player.jumpReady = false;
         Bark.soundBank.rocketSound.play();
         this.z();
         this.a(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.i(0.05F, 1.0F, 1.2F), new org.anddev.andengine.d.a.i(0.05F, 1.2F, 1.0F)));
         this.game.player.activePowerupName = "ufo";
         this.game.player.effectTimer = 0.0F;
         this.game.player.applyPowerup();
         --this.game.rocketsOwned;
         // Saved as a string under "RO"; when the count reaches zero, powerupActive is set.
         this.game.setPref("RO", "" + this.game.rocketsOwned);
         this.game.rocketCounter.setText("" + this.game.rocketsOwned);
         if(this.game.rocketsOwned == 0) {
            this.game.powerupActive = true;
         }
      }

      // Returns true for every touch, whether or not the conditions were met.
      return true;
   }
}
