// Stand-in for the engine's fixed-step Engine subclass (c.d); not the original.
package org.anddev.andengine.c;

public class d extends a_2 {
   private final int stepsPerSecond;
   private float stepSeconds;
   private long delay;

   /** Frames come stepsPerSecond times a second (plus the delay of c(long)); each advances the game by stepSeconds. */
   public d(org.anddev.andengine.c.c.a_2 options, int stepsPerSecond, float stepSeconds) {
      super(options);
      this.stepsPerSecond = stepsPerSecond;
      this.stepSeconds = stepSeconds;
   }

   public void c(long ms) { delay = ms; }
   public void c(float seconds) { stepSeconds = seconds; }

   @Override
   protected long framePeriod() { return 1000 / stepsPerSecond + delay; }

   @Override
   protected float frameSeconds(float realSeconds) { return stepSeconds; }
}
