/*
 * Runnable that hands its one enemy to enemy.kind.c when run.
 */
package com.weltelor.bark;

final class EnemyRecycleTask implements Runnable {
   private final EnemySprite enemy;

   EnemyRecycleTask(Bark game, EnemySprite enemy) {
      this.enemy = enemy;
   }

   @Override
   public final void run() {
      this.enemy.kind.c(this.enemy);
   }
}
