// Stand-in for the engine's TimerHandler (c.b.c.b); not the original.
package org.anddev.andengine.c.b.c;

public class b implements org.anddev.andengine.c.b.b_2 {
   private final float interval;
   private final boolean autoReset;
   private final org.anddev.andengine.d.d.b_2 owner;
   private final a callback;
   private float elapsed;
   private boolean fired;

   public b(float seconds, boolean autoReset, a callback) {
      this(seconds, autoReset, null, callback);
   }

   public b(float seconds, boolean autoReset, org.anddev.andengine.d.d.b_2 owner, a callback) {
      this.interval = seconds;
      this.autoReset = autoReset;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void a() {
      elapsed = 0;
      fired = false;
   }

   @Override
   public void a(float secondsElapsed) {
      if(fired) return;
      elapsed += secondsElapsed;
      if(elapsed >= interval) {
         // Fires at most once per update, carrying any surplus; AndEngine's TimerHandler fires
         // once per interval passed.
         if(autoReset) elapsed -= interval;
         else fired = true;
         callback.a(this);
      }
   }

   /** Unregisters this timer from the scene given to the constructor. */
   public void b() {
      if(owner != null) owner.b(this);
   }
}
