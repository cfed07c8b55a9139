// Stand-in for the engine's MoveXModifier (d.a.f); not the original.
package org.anddev.andengine.d.a;

public class f extends b {
   public f(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      super(duration, from, to, ease);
   }

   @Override
   protected void set(org.anddev.andengine.d.g entity, float value) { entity.a(value, entity.o()); }
}
