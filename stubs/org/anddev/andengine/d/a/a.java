// Stand-in for the engine's AlphaModifier (d.a.a); not the original.
package org.anddev.andengine.d.a;

public class a extends b {
   public a(float duration, float from, float to, org.anddev.andengine.g.a.a.e ease) {
      super(duration, from, to, ease);
   }

   @Override
   protected void set(org.anddev.andengine.d.g entity, float value) { entity.f(value); }
}
