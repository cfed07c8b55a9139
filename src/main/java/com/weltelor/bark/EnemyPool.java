/*
 * Pool of EnemySprite objects of one kind. a() builds each new sprite from the stored texture
 * region, name, companion type and health. a(Object) calls b(true) and a(false) on a given sprite.
 * b(Object) links a companion from game.energyBar.c() and then calls a() on the sprite.
 */
package com.weltelor.bark;

public final class EnemyPool extends org.anddev.andengine.g.b.a {
   private String enemyName;
   private int health;
   private Bark game;
   private org.anddev.andengine.opengl.c.d.c textureRegion;
   private int companionType;

   public EnemyPool(org.anddev.andengine.opengl.c.d.c textureRegion, Bark game, String enemyName, int health, int companionType) {
      if(textureRegion == null) {
         throw new IllegalArgumentException("The texture region must not be NULL");
      } else {
         this.textureRegion = textureRegion;
         this.game = game;
         this.enemyName = enemyName;
         this.health = health;
         this.companionType = companionType;
      }
   }

   public EnemyPool(org.anddev.andengine.opengl.c.d.c textureRegion, Bark game, String enemyName, int health) {
      if(textureRegion == null) {
         throw new IllegalArgumentException("The texture region must not be NULL");
      } else {
         this.textureRegion = textureRegion;
         this.game = game;
         this.enemyName = enemyName;
         this.health = health;
         // The value -1 means no companion, and b(Object) then sets linked to null.
         this.companionType = -1;
      }
   }

   @Override
   protected final Object a() {
      // Each sprite starts at (0, 0) and keeps a back-reference to this pool.
      EnemySprite enemy = new EnemySprite(0.0F, 0.0F, this.textureRegion.r(), this.game, this.enemyName, this.companionType, this);
      enemy.resetHealth(this.health);
      return enemy;
   }

   @Override
   protected final void a(Object item) {
      EnemySprite enemy = (EnemySprite)item;
      enemy.b(true);
      enemy.a(false);
   }

   @Override
   protected final void b(Object item) {
      EnemySprite enemy = (EnemySprite)item;
      if(this.companionType != -1) {
         // Each pool with a companion type takes a new object from game.energyBar.c() per item;
         // EnemySpawner reads linked without a null check, so its pools depend on this.
         enemy.linked = (EnemySprite)this.game.energyBar.c();
      } else {
         enemy.linked = null;
      }

      enemy.a();
   }
}
