/*
 * Inflates R.layout.main and binds the engine to the RenderSurfaceView found by id, rather than
 * building a full-window view. The layout must contain game_rendersurfaceview, or
 * renderSurfaceView is null.
 */
package com.weltelor.bark;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class MyLayoutGameActivity extends MyBaseGameActivity {
   public MyLayoutGameActivity() {
   }

   @Override
   protected final void onSetContentView() {
      super.setContentView(R.layout.main);
      this.renderSurfaceView = (RenderSurfaceView)this.findViewById(R.id.game_rendersurfaceview);
      this.renderSurfaceView.a(false);
      this.renderSurfaceView.a(this.engine);
   }
}
