/*
 * Runnable that hands its one projectile to projectile.config.c when run, matching
 * EnemyRecycleTask for enemies.
 */
package com.weltelor.bark;

final class ProjectileRecycleTask implements Runnable {
   private final MovingSprite projectile;

   ProjectileRecycleTask(Bark game, MovingSprite projectile) {
      this.projectile = projectile;
   }

   @Override
   public final void run() {
      this.projectile.config.c(this.projectile);
   }
}
