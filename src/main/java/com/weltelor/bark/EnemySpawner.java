/*
 * Timer callback that may spawn one flying enemy per tick. It rolls against a chance built from
 * level and progress, then takes a sprite from a named pool. It sets speed, animation, variant,
 * start position and a modifier, then attaches the sprite to engine2 unless l() is already true.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;

final class EnemySpawner implements org.anddev.andengine.c.b.c.a {
   private Bark game;

   EnemySpawner(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      float roll = (float)Math.random();
      // Progress plus 0.1, capped at 1; for example, 0.95 gives 1.0.
      float progress = SpawnList.progress() + 0.1F;
      float difficulty;
      if(progress > 1.0F) {
         difficulty = 1.0F;
      } else {
         difficulty = progress;
      }

      // Grows with the level: levelIndex 5 of maxLevel 10 gives 0.45, and with difficulty 0.6 the
      // spawn chance is 0.27. Nothing spawns unless playing is set.
      float levelFactor = this.game.levelIndex * 0.5F / Bark.maxLevel + 0.2F;
      if(Math.random() < (double)(levelFactor * difficulty) && this.game.playing) {
         EnemySprite enemy;
         // Levels whose index % 4 is 1 or 2 always use enemy_flying1; for 0 or 3, each kind has a
         // 50% chance.
         if(this.game.levelIndex % 4 != 0 && this.game.levelIndex % 4 != 3 || Math.random() > 0.5D) {
            enemy = this.game.enemySprites.get("enemy_flying1").c();
            enemy.a((Object)"enemy_flying1");
            enemy.setName("enemy_flying1");
         } else {
            enemy = this.game.enemySprites.get("enemy_flying2").c();
            enemy.a((Object)"enemy_flying2");
            enemy.setName("enemy_flying2");
         }

         // About 70% move at a fixed -2. The rest get difficulty*1.1*roll+0.1, for example
         // 1.0*1.1*0.8+0.1 = 0.98.
         if(Math.random() < 0.7F) {
            enemy.setSpeed(-2.0F);
            enemy.K().a(true);
         } else {
            enemy.setSpeed(difficulty * 1.1F * roll + 0.1F);
            enemy.K().a(false);
         }

         enemy.resetHealth(100.0D);
         // The companion copies the enemy's speed.
         enemy.linked.setSpeed(enemy.getSpeed());
         enemy.linked.f(10);
         enemy.a(50L);
         long[] frameDurations = new long[]{50L, 50L, 50L, 50L};
         enemy.a(frameDurations);
         byte variant;
         // The same roll picks the variant by quarter, so 0.8 gives variant 3 and also the larger
         // positive speed.
         if(roll > 0.75F) {
            variant = 3;
         } else if(roll > 0.5F) {
            variant = 2;
         } else if(roll > 0.25F) {
            variant = 1;
         } else {
            variant = 0;
         }

         enemy.setLevel(variant);
         float speedRoll = (float)Math.random();
         float offsetRoll = (float)Math.random();
         // Positive speeds start two to four screen widths to the right: width 800 with offsetRoll
         // 0.5 gives 2400. Negative speeds start one to two widths to the left (-1200 in that
         // case). Both use y 335.
         if(enemy.getSpeed() > 0.0F) {
            float screenWidth = this.game.screenWidth;
            enemy.a((float)Math.round((offsetRoll + 1.0F) * (screenWidth * 2.0F)), 335.0F);
         } else {
            enemy.a((float)Math.round((offsetRoll + 1.0F) * -this.game.screenWidth), 335.0F);
         }

         // speedRoll*5+1 lies between 1 and 6 and is the first argument of both the 100-to-300 and
         // the 300-to-100 entries.
         enemy.a(new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.g(speedRoll * 5.0F + 1.0F, 100.0F, 300.0F, org.anddev.andengine.g.a.a.c.a()), new org.anddev.andengine.d.a.g(speedRoll * 5.0F + 1.0F, 300.0F, 100.0F, org.anddev.andengine.g.a.a.c.a()))));
         if(!enemy.l()) {
            Bark.engine2.b((c_2)enemy);
         }

         Bark.engine2.x();
      }

   }
}
