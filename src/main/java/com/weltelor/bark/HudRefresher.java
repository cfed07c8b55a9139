/*
 * Runnable that repeats GameSceneLoader's final button step. When p().b() is true, the sign-in
 * button goes to mainMenuScene.c and the leaderboard and achievements buttons go to b; otherwise
 * the roles swap.
 */
package com.weltelor.bark;

final class HudRefresher implements Runnable {
   private Bark game;

   HudRefresher(Bark game) {
      this.game = game;
   }

   @Override
   public final void run() {
      // Does nothing while mainMenuScene is still null.
      if(this.game.mainMenuScene != null) {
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
}
