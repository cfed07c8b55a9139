/*
 * Sprite used as the player's ufoSprite. On every update it places the player's rocketSprite at a
 * fixed offset of 155 by 45 from its own o and p.
 */
package com.weltelor.bark;

final class RocketFollowSprite extends org.anddev.andengine.d.f.c {
   private PlayerSprite player;

   RocketFollowSprite(PlayerSprite player, float startX, float startY, org.anddev.andengine.opengl.c.d.b textureRegion) {
      super(0.0F, 1000.0F, textureRegion);
      this.player = player;
   }

   @Override
   protected final void b(float timeDelta) {
      super.b(timeDelta);
      this.player.rocketSprite.a(this.o + 155.0F, this.p + 45.0F);
   }
}
