// Stand-in for the engine's AutoParallaxBackground (d.d.a.a); not the original.
package org.anddev.andengine.d.d.a;

import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;

public class a extends c {
   /** d: parallax change per second; e: parallax value. */
   protected float d, e;
   private final ArrayList<f> layers = new ArrayList<>();

   public a(float r, float g, float b, float changePerSecond) {
      super(r, g, b);
      d = changePerSecond;
   }

   public void a(f layer) { layers.add(layer); }

   @Override
   public void a(float secondsElapsed) { e += d * secondsElapsed; }

   @Override
   public void a(GL10 gl, org.anddev.andengine.c.a.b camera) {
      super.a(gl, camera);
      for(f layer : layers) layer.a(gl, e, camera);
   }
}
