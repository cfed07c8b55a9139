// Stand-in for the engine's SpriteBackground (d.d.a.g); not the original.
package org.anddev.andengine.d.d.a;

import javax.microedition.khronos.opengles.GL10;

public class g implements b {
   private final org.anddev.andengine.d.e.b shape;

   public g(org.anddev.andengine.d.e.b shape) { this.shape = shape; }

   @Override
   public void a(float secondsElapsed) { shape.onUpdate(secondsElapsed); }

   @Override
   public void a(GL10 gl, org.anddev.andengine.c.a.b camera) { shape.b(gl, camera); }
}
