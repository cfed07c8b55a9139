// Stand-in for the engine's ParallaxEntity (d.d.a.f); not the original.
package org.anddev.andengine.d.d.a;

import javax.microedition.khronos.opengles.GL10;

public class f {
   /** a: parallax factor; b: the shape drawn. */
   protected float a;
   protected org.anddev.andengine.d.e.b b;

   public f(float parallaxFactor, org.anddev.andengine.d.e.b shape) {
      a = parallaxFactor;
      b = shape;
   }

   public void a(GL10 gl, float parallaxValue, org.anddev.andengine.c.a.b camera) {
      gl.glPushMatrix();
      // Each layer is drawn once at its offset here, whereas AndEngine repeats the shape across
      // the camera width so the layer wraps around.
      gl.glTranslatef(parallaxValue * a, 0, 0);
      b.b(gl, camera);
      gl.glPopMatrix();
   }
}
