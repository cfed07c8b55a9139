/*
 * Update-thread task that rebuilds the main menu. It passes the play button, rocket sprite and
 * action button to camera.k().b and switches engine2 to mainMenuScene. It then replaces the
 * background atlas and sprite and sets sceneLoadPending so GameStartHandler runs its one-time step
 * on a later update. It ends by choosing which of the sign-in, leaderboard and achievements
 * buttons go to the menu, as HudRefresher also does.
 */
package com.weltelor.bark;

import org.anddev.andengine.opengl.c.a.a.a_2;

final class GameSceneLoader implements Runnable {
   private Bark game;

   GameSceneLoader(Bark game) {
      this.game = game;
   }

   @Override
   public final void run() {
      Bark.camera.k().b((org.anddev.andengine.d.e.c) this.game.playButton);
      Bark.camera.k().b((org.anddev.andengine.d.e.c) Bark.rocketSprite);
      Bark.camera.k().b((org.anddev.andengine.d.e.c) Bark.actionButton);
      Bark.camera.k().H();
      Bark.camera.k().w();
      Bark.camera.k().G();
      Bark.engine2.w();
      Bark.engine2.y();
      Bark.engine2.G();
      // Switches to the main menu with the same engine calls ShowLevelSceneTask and ShowDogSceneTask
      // use.
      Bark.engine2.a(this.game.mainMenuScene, false, false, true);
      this.game.mainMenuScene.c = false;
      // The old background sprite goes to v() when its l() is true. The reference is then dropped
      // and System.gc() is requested before the new texture is built.
      if(this.game.backgroundSprite != null) {
         if(this.game.backgroundSprite.l()) {
            this.game.backgroundSprite.v();
         }

         this.game.backgroundSprite = null;
         System.gc();
      }

      // The old atlas goes to d().b, and a new 1024x512 RGBA_8888 atlas holding gfx/grafika.jpg at
      // (0, 0) goes to d().a.
      this.game.engine.d().b(Bark.backgroundAtlas);
      Bark.backgroundAtlas = new a_2(1024, 512, org.anddev.andengine.opengl.c.b.b.RGBA_8888, org.anddev.andengine.opengl.c.f.a);
      Bark.levelBackground = org.anddev.andengine.opengl.c.a.a.b.a(Bark.backgroundAtlas, this.game, "gfx/grafika.jpg", 0, 0);
      this.game.engine.d().a(Bark.backgroundAtlas);
      // Centred horizontally with x = 0.5*screenWidth - 0.5*regionWidth; for example, 800 and 1024
      // give -112, so a wider image overhangs both edges equally.
      this.game.backgroundSprite = new org.anddev.andengine.d.f.c(0.5F * this.game.screenWidth - 0.5F * Bark.levelBackground.d(), 0.0F, Bark.levelBackground.d(), Bark.levelBackground.e(), Bark.levelBackground);
      org.anddev.andengine.d.d.a.g spriteBackground = new org.anddev.andengine.d.d.a.g(this.game.backgroundSprite);
      this.game.mainMenuScene.c(spriteBackground);
      // GameStartHandler reads this flag on its a(float) calls and clears it after one run.
      this.game.sceneLoadPending = true;
      Bark.engine2.a(new GameStartHandler(this.game));
      Bark.engine2.c(new org.anddev.andengine.d.d.a.c(0.0F, 0.0F, 0.0F));
      // When p().b() is true, the sign-in button goes to c and the other two buttons go to b, each
      // only while its l() is false; otherwise the roles swap.
      if(this.game.p().b()) {
         this.game.mainMenuScene.c(this.game.signInButton);
         if(!this.game.leaderboardButton.l()) {
            this.game.mainMenuScene.b(this.game.leaderboardButton);
         }

         if(!this.game.achievementsButton.l()) {
            this.game.mainMenuScene.b(this.game.achievementsButton);
         }
      } else {
         if(!this.game.signInButton.l()) {
            this.game.mainMenuScene.b(this.game.signInButton);
         }

         this.game.mainMenuScene.c(this.game.leaderboardButton);
         this.game.mainMenuScene.c(this.game.achievementsButton);
      }

   }
}
