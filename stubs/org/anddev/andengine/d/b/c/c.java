// Stand-in for the engine's particle ExpireModifier (d.b.c.c); not the original.
package org.anddev.andengine.d.b.c;

import org.anddev.andengine.d.b.b_2.Particle;

public class c extends org.anddev.andengine.d.b.b.a {
   private final float min, max;

   public c(float min, float max) {
      this.min = min;
      this.max = max;
   }

   @Override
   public void init(Particle particle) {
      particle.lifetime = random(min, max);
   }
}
