package com.weltelor.bark;

final class ResumeHandler implements org.anddev.andengine.c.b.c.a {
   private Bark game;

   ResumeHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      // Timer callback for the resume item; it ends by opening the pause menu.
      this.game.mainMenuScene.b(this.game.resumeItem);
      Bark.engine2.G();
      this.game.showPauseMenu();
   }
}
