// Stand-in for the engine's ZoomCamera (c.a.c); not the original.
package org.anddev.andengine.c.a;

public class c extends b {
   private float zoom = 1;

   public c(float x, float y, float w, float h) {
      super(x, y, w, h);
   }

   public float m() { return zoom; }
   public void b(float zoom) { this.zoom = zoom; }
   @Override public float g() { return i() - width / 2 / zoom; }
   @Override public float f() { return i() + width / 2 / zoom; }
   @Override public float toSceneX(float x) { return i() + (x - width / 2) / zoom; }
   @Override public float toSceneY(float y) { return j() + (y - height / 2) / zoom; }
}
