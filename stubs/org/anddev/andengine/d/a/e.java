// Stand-in for the engine's LoopEntityModifier (d.a.e); not the original. Repeats its modifier forever.
package org.anddev.andengine.d.a;

public class e extends b {
   private final b modifier;

   public e(b modifier) {
      super(0, 0, 0, null);
      this.modifier = modifier;
   }

   @Override
   public float onUpdate(float secondsElapsed, org.anddev.andengine.d.g entity) {
      while(true) {
         float left = modifier.onUpdate(secondsElapsed, entity);
         if(!modifier.isFinished()) return 0;
         modifier.restart();
         if(left >= secondsElapsed) return 0;
         secondsElapsed = left;
      }
   }
}
