// Stand-in for the engine's RectangleParticleEmitter (d.b.a.d); not the original.
package org.anddev.andengine.d.b.a;

public class d extends b {
   private final float width, height;

   public d(float centerX, float centerY, float width, float height) {
      super(centerX, centerY);
      this.width = width;
      this.height = height;
   }

   @Override
   public void place(org.anddev.andengine.d.b.b_2.Particle particle) {
      particle.x = centerX + (org.anddev.andengine.d.b.b_2.RANDOM.nextFloat() - 0.5f) * width;
      particle.y = centerY + (org.anddev.andengine.d.b.b_2.RANDOM.nextFloat() - 0.5f) * height;
   }
}
