// Stand-in for the engine's ParticleSystem (d.b.b_2); not the original.
package org.anddev.andengine.d.b;

import java.util.ArrayList;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

public class b_2 extends org.anddev.andengine.d.g {
   public static final class Particle {
      public float x, y, velocityX, velocityY, rotation, scale = 1, alpha = 1, age, lifetime = -1;
   }

   public static final Random RANDOM = new Random();
   private final org.anddev.andengine.d.b.a.b emitter;
   private final float minRate, maxRate;
   private final int maxParticles;
   private final org.anddev.andengine.opengl.c.d.b region;
   private final ArrayList<org.anddev.andengine.d.b.b.a> behaviours = new ArrayList<>();
   private final ArrayList<Particle> particles = new ArrayList<>();
   private boolean spawning = true;
   private float pending;

   public b_2(org.anddev.andengine.d.b.a.b emitter, float minRate, float maxRate, int maxParticles, org.anddev.andengine.opengl.c.d.b region) {
      this.emitter = emitter;
      this.minRate = minRate;
      this.maxRate = maxRate;
      this.maxParticles = maxParticles;
      this.region = region;
   }

   /** Adds a particle initializer or modifier. */
   public void a(org.anddev.andengine.d.b.b.a behaviour) { behaviours.add(behaviour); }
   public void c(boolean enabled) { spawning = enabled; }
   public org.anddev.andengine.d.b.a.b b() { return emitter; }

   @Override
   protected void b(float secondsElapsed) {
      super.b(secondsElapsed);
      for(int i = particles.size() - 1; i >= 0; i--) {
         Particle p = particles.get(i);
         p.age += secondsElapsed;
         p.x += p.velocityX * secondsElapsed;
         p.y += p.velocityY * secondsElapsed;
         for(org.anddev.andengine.d.b.b.a b : behaviours) b.update(p);
         if(p.lifetime >= 0 && p.age >= p.lifetime) particles.remove(i);
      }
      if(!spawning) return;
      pending += secondsElapsed * (minRate + RANDOM.nextFloat() * (maxRate - minRate));
      while(pending >= 1 && particles.size() < maxParticles) {
         pending--;
         Particle p = new Particle();
         emitter.place(p);
         for(org.anddev.andengine.d.b.b.a b : behaviours) b.init(p);
         particles.add(p);
      }
      if(particles.size() >= maxParticles) pending = 0;
   }

   @Override
   protected void a(GL10 gl, org.anddev.andengine.c.a.b camera) {
      super.a(gl, camera);
      // Only a transform and colour are set up and popped for each particle; unlike AndEngine's
      // ParticleSystem, no sprite of the texture region is drawn.
      for(Particle p : particles) {
         gl.glPushMatrix();
         gl.glTranslatef(p.x, p.y, 0);
         gl.glRotatef(p.rotation, 0, 0, 1);
         gl.glScalef(p.scale, p.scale, 1);
         gl.glColor4f(1, 1, 1, p.alpha);
         gl.glPopMatrix();
      }
   }
}
