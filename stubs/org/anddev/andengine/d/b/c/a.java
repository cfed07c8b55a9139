// Stand-in for the engine's particle AlphaModifier (d.b.c.a); not the original.
package org.anddev.andengine.d.b.c;

import org.anddev.andengine.d.b.b_2.Particle;

public class a extends org.anddev.andengine.d.b.b.a {
   private final float fromAlpha, toAlpha, fromTime, toTime;

   public a(float fromAlpha, float toAlpha, float fromTime, float toTime) {
      this.fromAlpha = fromAlpha;
      this.toAlpha = toAlpha;
      this.fromTime = fromTime;
      this.toTime = toTime;
   }

   @Override
   public void update(Particle particle) {
      if(particle.age >= fromTime && particle.age <= toTime) {
         particle.alpha = fromAlpha + (toAlpha - fromAlpha) * (particle.age - fromTime) / (toTime - fromTime);
      }
   }
}
