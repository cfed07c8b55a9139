// Stand-in for the engine's particle VelocityInitializer (d.b.b.f); not the original.
package org.anddev.andengine.d.b.b;

import org.anddev.andengine.d.b.b_2.Particle;

public class f extends org.anddev.andengine.d.b.b.a {
   private final float minX, maxX, minY, maxY;

   public f(float minX, float maxX, float minY, float maxY) {
      this.minX = minX;
      this.maxX = maxX;
      this.minY = minY;
      this.maxY = maxY;
   }

   @Override
   public void init(Particle particle) {
      particle.velocityX = random(minX, maxX);
      particle.velocityY = random(minY, maxY);
   }
}
