// Stand-in for the engine's BaseParticleEmitter (d.b.a.b); not the original.
package org.anddev.andengine.d.b.a;

public abstract class b {
   protected float centerX, centerY;

   protected b(float x, float y) {
      centerX = x;
      centerY = y;
   }

   public void a(float x, float y) {
      centerX = x;
      centerY = y;
   }

   /** Sets a new particle's spawn position. */
   public abstract void place(org.anddev.andengine.d.b.b_2.Particle particle);
}
