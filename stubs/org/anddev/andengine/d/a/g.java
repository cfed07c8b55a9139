// Stand-in for the engine's MoveYModifier (d.a.g); not the original.
package org.anddev.andengine.d.a;

public class g extends b {
   public g(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      super(duration, from, to, ease);
   }

   @Override
   protected void set(org.anddev.andengine.d.g entity, float value) { entity.a(entity.n(), value); }
}
