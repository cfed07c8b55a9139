// Stand-in for the engine's Sprite (d.f.c); not the original.
package org.anddev.andengine.d.f;

/**
 * No texture is drawn here, unlike AndEngine's Sprite; only the children are drawn.
 */
public class c extends b {
   public c(float x, float y, org.anddev.andengine.opengl.c.d.b region) {
      this(x, y, region.d(), region.e(), region);
   }

   public c(float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
      super(x, y, width, height, region);
   }
}
