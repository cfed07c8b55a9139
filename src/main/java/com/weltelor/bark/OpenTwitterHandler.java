/*
 * Timer callback that hands twitterTimer to mainMenuScene.b, then opens a fixed social page
 * through an ACTION_VIEW intent. The page opens in whichever app handles that URI, and
 * mainMenuScene.c is cleared afterwards.
 */
package com.weltelor.bark;

import android.content.Intent;
import android.net.Uri;

final class OpenTwitterHandler implements org.anddev.andengine.c.b.c.a {
   private Bark game;

   OpenTwitterHandler(Bark game) {
      this.game = game;
   }

   @Override
   public final void a(org.anddev.andengine.c.b.c.b timerHandler) {
      this.game.mainMenuScene.b(this.game.twitterTimer);
      Uri uri = Uri.parse("https://twitter.com/ExampleStudio");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      this.game.startActivity(intent);
      this.game.mainMenuScene.c = false;
   }
}
