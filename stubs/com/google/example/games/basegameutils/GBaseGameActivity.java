// Stand-in for the Play Games BaseGameUtils base activity (BaseGameActivity, here named
// GBaseGameActivity). Plain android.app.Activity; sign-in is local and nothing goes to the network.
package com.google.example.games.basegameutils;

import android.app.Activity;

public abstract class GBaseGameActivity extends Activity {
   private final GamesClient gamesClient = new GamesClient();

   /** The games client: signed out until beginUserInitiatedSignIn(). */
   public GamesClient p() {
      return this.gamesClient;
   }

   /** The player asked to sign in (the sign-in button). The stand-in signs in at once. */
   public void beginUserInitiatedSignIn() {
      // Signs in at once; the real helper connects asynchronously and can fail.
      this.gamesClient.signedIn = true;
   }
}
