// Stand-in for the Play Games client that BaseGameUtils hands out (GamesClient). It keeps the
// submitted achievement steps and scores in memory; nothing goes to the network.
package com.google.example.games.basegameutils;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class GamesClient {
   public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.example.games.basegameutils.SHOW_ACHIEVEMENTS";
   public static final String ACTION_SHOW_LEADERBOARD = "com.google.example.games.basegameutils.SHOW_LEADERBOARD";
   public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

   boolean signedIn;
   private final Map<String, Integer> achievementSteps = new HashMap<String, Integer>();
   private final Map<String, Long> scores = new HashMap<String, Long>();

   GamesClient() {
   }

   /** Signed in. */
   public boolean b() {
      return this.signedIn;
   }

   /** Increments an incremental achievement by numSteps. */
   public void a(String achievementId, int numSteps) {
      // Counts steps even when signed out; the real Play Games client needs a connection first.
      Integer steps = this.achievementSteps.get(achievementId);
      this.achievementSteps.put(achievementId, (steps == null ? 0 : steps) + numSteps);
   }

   /** Submits a score; the leaderboard keeps the best one. */
   public void a(String leaderboardId, long score) {
      Long best = this.scores.get(leaderboardId);
      // The higher score always wins here, whatever sort order the real leaderboard has.
      if(best == null || score > best) {
         this.scores.put(leaderboardId, score);
      }
   }

   /** The achievements screen. */
   public Intent d() {
      return new Intent(ACTION_SHOW_ACHIEVEMENTS);
   }

   /** The screen of one leaderboard. */
   public Intent a(String leaderboardId) {
      return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
   }

   /** Steps submitted so far for an achievement (0 if none). */
   public int getAchievementSteps(String achievementId) {
      Integer steps = this.achievementSteps.get(achievementId);
      return steps == null ? 0 : steps;
   }

   /** Best score submitted to a leaderboard, or null if none. */
   public Long getSubmittedScore(String leaderboardId) {
      return this.scores.get(leaderboardId);
   }
}
