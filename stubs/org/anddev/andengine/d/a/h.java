// Stand-in for the engine's RotationModifier (d.a.h); not the original.
package org.anddev.andengine.d.a;

public class h extends b {
   public h(float duration, float from, float to) {
      super(duration, from, to, null);
   }

   public h(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      super(duration, from, to, ease);
   }

   @Override
   protected void set(org.anddev.andengine.d.g entity, float value) { entity.e(value); }
}
