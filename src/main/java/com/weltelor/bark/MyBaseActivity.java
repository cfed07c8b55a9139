/*
 * Empty abstract layer over GBaseGameActivity that MyBaseGameActivity extends.
 */
package com.weltelor.bark;

import com.google.example.games.basegameutils.GBaseGameActivity;

public abstract class MyBaseActivity extends GBaseGameActivity {
   public MyBaseActivity() {
   }
}
