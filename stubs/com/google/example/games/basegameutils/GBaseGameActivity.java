// Stand-in for the Play Games BaseGameUtils base activity (BaseGameActivity, here named
// GBaseGameActivity). Plain android.app.Activity; sign-in is local and nothing goes to the network.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class GBaseGameActivity extends Activity {
   private final GamesClient gamesClient = new GamesClient();

   public GBaseGameActivity() {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void onStart() {
      super.onStart();
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }

   /** The games client: signed out until beginUserInitiatedSignIn(). */
   public GamesClient p() {
      return this.gamesClient;
   }

   /** Same client as p(). */
   public GamesClient getSocialHelper() {
      return this.gamesClient;
   }

   /** The player asked to sign in (the sign-in button). The stand-in signs in at once. */
   public void beginUserInitiatedSignIn() {
      this.gamesClient.signedIn = true;
   }
}
