// Stand-in for the engine's Engine (c.a_2); not the original.
package org.anddev.andengine.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;

public class a_2 implements View.OnTouchListener {
   /** A GL10 that does nothing: every call returns its type's default. */
   public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, args) -> {
      Class<?> t = m.getReturnType();
      if(t == boolean.class) return false;
      if(!t.isPrimitive() || t == void.class) return null;
      if(t == float.class) return 0f;
      if(t == double.class) return 0d;
      if(t == long.class) return 0L;
      return t == int.class ? (Object) 0 : t == char.class ? (Object) (char) 0 : t == short.class ? (Object) (short) 0 : (Object) (byte) 0;
   });
   private final org.anddev.andengine.c.c.a_2 options;
   private final org.anddev.andengine.opengl.c.e textures = new org.anddev.andengine.opengl.c.e();
   private final ArrayList<Runnable> runnables = new ArrayList<>();
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Runnable frame = this::frame;
   private org.anddev.andengine.d.d.b_2 scene;
   private Vibrator vibrator;
   private boolean running;
   private long last;
   private float seconds;

   public a_2(org.anddev.andengine.c.c.a_2 options) {
      this.options = options;
   }

   public org.anddev.andengine.c.c.a_2 c() { return options; }
   public void a(org.anddev.andengine.d.d.b_2 scene) { this.scene = scene; }
   public org.anddev.andengine.opengl.c.e d() { return textures; }
   public float i() { return seconds; }
   public void f() {}
   public void g() {}
   public void e() { b(); }

   public void a(Runnable r) {
      synchronized(runnables) { runnables.add(r); }
   }

   public void a() {
      if(!running) {
         running = true;
         last = SystemClock.uptimeMillis();
         // Frames run on the main looper every 16 ms; AndEngine's Engine updates on a thread of
         // its own.
         handler.postDelayed(frame, framePeriod());
      }
   }

   public void b() {
      running = false;
      handler.removeCallbacks(frame);
   }

   public boolean a(Context context) {
      vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      return vibrator != null;
   }

   public void b(long ms) {
      // Skipped silently when no vibrator was enabled; AndEngine's Engine throws
      // IllegalStateException then.
      if(vibrator != null) vibrator.vibrate(ms);
   }

   protected long framePeriod() { return 16; }
   protected float frameSeconds(float realSeconds) { return realSeconds; }

   private void frame() {
      if(!running) return;
      long now = SystemClock.uptimeMillis();
      float s = frameSeconds((now - last) / 1000f);
      last = now;
      onUpdate(s);
      if(running) handler.postDelayed(frame, framePeriod());
   }

   /** One frame: posted runnables, scene and HUD update, then the draw pass. */
   public void onUpdate(float pSecondsElapsed) {
      seconds = pSecondsElapsed;
      Runnable[] rs;
      synchronized(runnables) {
         rs = runnables.toArray(new Runnable[0]);
         runnables.clear();
      }
      for(Runnable r : rs) r.run();
      org.anddev.andengine.c.a.b camera = options.getCamera();
      if(scene != null) scene.onUpdate(pSecondsElapsed);
      if(camera.k() != null) camera.k().onUpdate(pSecondsElapsed);
      if(scene != null) scene.onDraw(GL, camera);
      if(camera.k() != null) camera.k().onDraw(GL, camera);
   }

   /** Surface touches, scaled to camera size: the HUD first, then the scene. */
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      org.anddev.andengine.c.a.b camera = options.getCamera();
      float x = event.getX(), y = event.getY();
      if(view.getWidth() > 0 && view.getHeight() > 0) {
         x = x * camera.getWidth() / view.getWidth();
         y = y * camera.getHeight() / view.getHeight();
      }
      int action = event.getActionMasked();
      if(camera.k() != null && camera.k().onSceneTouchEvent(new org.anddev.andengine.f.a.a_2(action, x, y, event))) return true;
      return scene != null && scene.onSceneTouchEvent(new org.anddev.andengine.f.a.a_2(action, camera.toSceneX(x), camera.toSceneY(y), event));
   }
}
