// Stand-in for the engine's ScaleModifier (d.a.i); not the original.
package org.anddev.andengine.d.a;

public class i extends b {
   public i(float duration, float from, float to) {
      super(duration, from, to, null);
   }

   public i(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      super(duration, from, to, ease);
   }

   @Override
   protected void set(org.anddev.andengine.d.g entity, float value) { entity.c(value); }
}
