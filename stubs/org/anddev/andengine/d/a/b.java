// Stand-in for the engine's IEntityModifier (unnamed, d.a.b); not the original.
package org.anddev.andengine.d.a;

public abstract class b {
   private final float duration, from, to;
   private final org.anddev.andengine.g.a.a.e ease;
   private float elapsed;
   private boolean finished;

   protected b(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      this.duration = duration;
      this.from = from;
      this.to = to;
      this.ease = ease != null ? ease : org.anddev.andengine.g.a.a.b.a();
   }

   public boolean isFinished() { return finished; }

   public void restart() {
      elapsed = 0;
      finished = false;
   }

   /** Advances by up to secondsElapsed; returns the seconds left over once finished. */
   public float onUpdate(float secondsElapsed, org.anddev.andengine.d.g entity) {
      if(finished) return secondsElapsed;
      float used = Math.min(secondsElapsed, duration - elapsed);
      elapsed += used;
      float percent = duration > 0 ? ease.a(elapsed, duration) : 1;
      set(entity, from + (to - from) * percent);
      // Finishing here notifies no one, unlike the engine's modifiers, which call their modifier
      // listeners when they finish.
      if(elapsed >= duration) finished = true;
      return secondsElapsed - used;
   }

   protected void set(org.anddev.andengine.d.g entity, float value) {}

   protected final void finish() { finished = true; }
}
