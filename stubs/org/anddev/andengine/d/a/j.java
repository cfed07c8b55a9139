// Stand-in for the engine's SequenceEntityModifier (d.a.j); not the original.
package org.anddev.andengine.d.a;

public class j extends b {
   private final b[] steps;
   private int current;

   public j(b... steps) {
      super(0, 0, 0, null);
      this.steps = steps;
   }

   @Override
   public void restart() {
      super.restart();
      current = 0;
      for(b s : steps) s.restart();
   }

   @Override
   public float onUpdate(float secondsElapsed, org.anddev.andengine.d.g entity) {
      while(current < steps.length) {
         secondsElapsed = steps[current].onUpdate(secondsElapsed, entity);
         if(!steps[current].isFinished()) return 0;
         current++;
      }
      finish();
      return secondsElapsed;
   }
}
