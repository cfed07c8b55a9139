// Stand-in for the engine's Shape (d.e.b); not the original.
package org.anddev.andengine.d.e;

import javax.microedition.khronos.opengles.GL10;

public abstract class b extends org.anddev.andengine.d.g implements a {
   /** width, height. */
   protected float x, y;

   protected b(float px, float py, float width, float height) {
      o = px;
      p = py;
      x = width;
      y = height;
      a_(width / 2, height / 2);
      d(width / 2, height / 2);
   }

   @Override public float i() { return x; }
   @Override public float j() { return y; }
   public float k() { return x * t; }
   /**
    * Culling is ignored here, whereas AndEngine skips drawing culled shapes that lie outside the
    * camera.
    */
   public void c(boolean culling) {}

   /** Point test against the bounds scaled about the centre. */
   @Override
   public boolean g(float px, float py) {
      // Rotation is ignored here, unlike AndEngine, whose contains test uses the shape's full
      // transform.
      float hw = x * t / 2, hh = y * u / 2, cx = o + x / 2, cy = p + y / 2;
      return px >= cx - hw && px <= cx + hw && py >= cy - hh && py <= cy + hh;
   }

   @Override
   public boolean a(org.anddev.andengine.f.a.a_2 event) { return false; }

   public void b(GL10 gl, org.anddev.andengine.c.a.b camera) {
      gl.glPushMatrix();
      a(gl, camera);
      gl.glPopMatrix();
   }
}
