// Stand-in for the engine's particle scale initializer (d.b.b.e); not the original.
package org.anddev.andengine.d.b.b;

import org.anddev.andengine.d.b.b_2.Particle;

public class e extends org.anddev.andengine.d.b.b.a {
   private final float min, max;

   public e(float min, float max) {
      this.min = min;
      this.max = max;
   }

   @Override
   public void init(Particle particle) {
      particle.scale = random(min, max);
   }
}
