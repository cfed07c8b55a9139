// Stand-in for the engine's ColorBackground (d.d.a.c); not the original.
package org.anddev.andengine.d.d.a;

import javax.microedition.khronos.opengles.GL10;

public class c implements b {
   private final float red, green, blue;

   public c(float r, float g, float b) {
      red = r;
      green = g;
      blue = b;
   }

   @Override
   public void a(float secondsElapsed) {}

   @Override
   public void a(GL10 gl, org.anddev.andengine.c.a.b camera) {
      gl.glClearColor(red, green, blue, 1);
      gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
   }
}
