/*
 * Activity base that owns the engine and its render view and drives them through the Android
 * lifecycle. onCreate builds the engine with a(), applies its orientation option and calls
 * onSetContentView. Pause and resume then come from onPause, onResume and window focus, and the
 * paused flag stops doPause or doResume from running twice in a row. The first resume calls b()
 * and d() and hands the resulting scene to the engine, only once per activity. Each resume applies
 * the screen-on or wake-lock option, and each pause releases a held lock.
 */
package com.weltelor.bark;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class MyBaseGameActivity extends MyBaseActivity implements org.anddev.andengine.ui.a {
   private boolean gameLoaded;
   private boolean paused;
   private boolean windowFocused;
   private PowerManager.WakeLock wakeLock;
   protected RenderSurfaceView renderSurfaceView;
   public a_2 engine;

   public MyBaseGameActivity() {
   }

   public void onGamePaused() {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Starts paused, so the first focus gain or qualifying resume runs doResume.
      this.paused = true;
      this.engine = this.a();
      org.anddev.andengine.c.c.a_2 engineOptions = this.engine.c();
      if(engineOptions.c()) {
         android.support.v4.b.a.a(this);
      }

      switch(engineOptions.d()) {
      case LANDSCAPE:
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
         break;
      case PORTRAIT:
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         break;
      default:
         break;
      }

      // onSetContentView runs after the engine exists, because the view is bound to this.engine.
      super.onCreate(savedInstanceState);
      this.onSetContentView();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Resumes here only if focus already arrived; otherwise onWindowFocusChanged resumes when
      // focus comes.
      if(this.paused && this.windowFocused) {
         this.doResume();
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if(hasFocus) {
         if(this.paused) {
            this.doResume();
         }

         this.windowFocused = true;
      } else {
         if(!this.paused) {
            this.doPause();
         }

         this.windowFocused = false;
      }

   }

   @Override
   protected void onPause() {
      super.onPause();
      if(!this.paused) {
         this.doPause();
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.engine.e();
      this.engine.c();
      this.engine.c();
   }

   private void doResume() {
      // gameLoaded keeps loading and the first scene to one run, however many pause and resume
      // cycles follow.
      if(!this.gameLoaded) {
         this.b();
         b_2 scene = this.d();
         this.engine.a(scene);
         this.gameLoaded = true;
      }

      this.paused = false;
      org.anddev.andengine.c.c.e wakeLockOptions = this.engine.c().h();
      if(wakeLockOptions == org.anddev.andengine.c.c.e.SCREEN_ON) {
         android.support.v4.b.a.b(this);
      } else {
         // Any option other than SCREEN_ON gets a PowerManager lock with ON_AFTER_RELEASE added,
         // tagged "AndEngine". Without the WAKE_LOCK permission, acquire throws SecurityException,
         // which is logged, and the resume carries on.
         this.wakeLock = ((PowerManager)this.getSystemService(Context.POWER_SERVICE)).newWakeLock(wakeLockOptions.a() | PowerManager.ON_AFTER_RELEASE, "AndEngine");

         try {
            this.wakeLock.acquire();
         } catch (SecurityException e) {
            org.anddev.andengine.g.b_2.b("You have to add\n\t<uses-permission android:name=\"android.permission.WAKE_LOCK\"/>\nto your AndroidManifest.xml !", e);
         }
      }

      this.engine.f();
      this.renderSurfaceView.b();
      this.engine.a();
   }

   protected void onSetContentView() {
      this.renderSurfaceView = new RenderSurfaceView(this);
      this.renderSurfaceView.a(false);
      this.renderSurfaceView.a(this.engine);
      RenderSurfaceView view = this.renderSurfaceView;
      // The view fills the window.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.CENTER;
      this.setContentView(view, layoutParams);
   }

   private void doPause() {
      this.paused = true;
      // The lock exists only if the non-SCREEN_ON branch ran, hence the null and isHeld checks
      // before release.
      if(this.wakeLock != null && this.wakeLock.isHeld()) {
         this.wakeLock.release();
      }

      this.engine.g();
      this.engine.b();
      this.renderSurfaceView.a();
      this.onGamePaused();
   }

   /**
    * Hands the runnable to engine.a; the tasks in this package use it to reach scenes from the
    * update thread.
    */
   public final void runOnUpdateThread(Runnable runnable) {
      this.engine.a(runnable);
   }
}
