package com.weltelor.bark;

final class ResumeHandler implements org.anddev.andengine.c.b.c.a {
   private Bark game;
   // Cleared by Bark.onResume.
   static boolean triggered;

   ResumeHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      // Timer callback for the resume item; it ends by opening the level select.
      this.game.mainMenuScene.b(this.game.resumeTimer);
      Bark.engine2.G();
      this.game.openLevelScene();
   }
}
