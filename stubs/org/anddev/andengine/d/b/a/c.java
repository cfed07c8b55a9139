// Stand-in for the engine's PointParticleEmitter (d.b.a.c); not the original.
package org.anddev.andengine.d.b.a;

public class c extends b {
   public c(float x, float y) { super(x, y); }

   @Override
   public void place(org.anddev.andengine.d.b.b_2.Particle particle) {
      particle.x = centerX;
      particle.y = centerY;
   }
}
