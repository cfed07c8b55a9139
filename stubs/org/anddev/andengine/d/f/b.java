// Stand-in for the engine's BaseSprite (d.f.b); not the original.
package org.anddev.andengine.d.f;

public abstract class b extends org.anddev.andengine.d.e.b {
   protected final org.anddev.andengine.opengl.c.d.b textureRegion;

   protected b(float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
      super(x, y, width, height);
      textureRegion = region;
   }

   /** Overlap of this box (moved by dx,dy, sized fw1 x fh1 about its centre) with other's (fw2 x fh2). */
   public boolean a(org.anddev.andengine.d.e.a other, float dx, float dy, float fw1, float fh1, float fw2, float fh2) {
      float w1 = x * fw1, h1 = y * fh1, l1 = o + dx + (x - w1) / 2, t1 = p + dy + (y - h1) / 2;
      float w2 = other.i() * fw2, h2 = other.j() * fh2;
      float l2 = other.n() + (other.i() - w2) / 2, t2 = other.o() + (other.j() - h2) / 2;
      return l1 < l2 + w2 && l2 < l1 + w1 && t1 < t2 + h2 && t2 < t1 + h1;
   }

   /** Scene Y of the local point (fx*width, fy*height). */
   public float f(float fx, float fy) { return p + fy * y; }
}
