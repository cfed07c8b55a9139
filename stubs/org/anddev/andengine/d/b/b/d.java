// Stand-in for the engine's particle rotation initializer (d.b.b.d); not the original.
package org.anddev.andengine.d.b.b;

import org.anddev.andengine.d.b.b_2.Particle;

public class d extends org.anddev.andengine.d.b.b.a {
   private final float min, max;

   public d(float min, float max) {
      this.min = min;
      this.max = max;
   }

   @Override
   public void init(Particle particle) {
      particle.rotation = random(min, max);
   }
}
