/*
 * Timer callback for one collected koska: when its timer fires, it passes the sprite to
 * game.recycleProjectile and then calls b() on that timer. PlayerSprite creates one for each
 * pickup, with a two-second timer.
 */
package com.weltelor.bark;

final class KoskaRemoveCallback implements org.anddev.andengine.c.b.c.a {
   private PlayerSprite player;
   private final org.anddev.andengine.d.e.a koska;

   KoskaRemoveCallback(PlayerSprite player, org.anddev.andengine.d.e.a koska) {
      this.player = player;
      this.koska = koska;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timer) {
      this.player.game.recycleProjectile((MovingSprite)this.koska);
      timer.b();
   }
}
