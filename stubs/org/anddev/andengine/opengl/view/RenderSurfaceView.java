// Stand-in for the engine's RenderSurfaceView; not the original. A plain View that hands touches to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This view draws nothing, unlike AndEngine's RenderSurfaceView, which is a GLSurfaceView that
 * renders the engine's scene.
 */
public class RenderSurfaceView extends View {
   private org.anddev.andengine.c.a_2 engine;

   public RenderSurfaceView(Context context) { super(context); }
   public RenderSurfaceView(Context context, AttributeSet attrs) { super(context, attrs); }

   public void a(boolean eglConfig) {}
   public void a(org.anddev.andengine.c.a_2 engine) { this.engine = engine; }
   public void b() {}
   public void a() {}

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if(engine != null) engine.onTouch(this, event);
      return true;
   }
}
