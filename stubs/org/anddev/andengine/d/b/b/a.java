// Stand-in for the engine's particle initializer/modifier type (unnamed, d.b.b.a); not the original.
package org.anddev.andengine.d.b.b;

import org.anddev.andengine.d.b.b_2.Particle;

public abstract class a {
   /** At spawn. */
   public void init(Particle particle) {}

   /** Every update of a live particle. */
   public void update(Particle particle) {}

   protected static float random(float min, float max) {
      return min + org.anddev.andengine.d.b.b_2.RANDOM.nextFloat() * (max - min);
   }
}
