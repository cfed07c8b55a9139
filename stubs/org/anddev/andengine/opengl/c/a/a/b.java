// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory (opengl.c.a.a.b); not the original.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

public class b {
   public static void a(boolean managed) {}

   public static org.anddev.andengine.opengl.c.d.b a(a_2 atlas, Context context, String assetPath, int x, int y) {
      return a(atlas, new org.anddev.andengine.opengl.c.a.a.a.a(context, assetPath), x, y);
   }

   /** A region the image's own size, placed at x,y in the atlas. */
   public static org.anddev.andengine.opengl.c.d.b a(a_2 atlas, org.anddev.andengine.opengl.c.a.a.a.a source, int x, int y) {
      // The image is never added to the atlas here, unlike AndEngine's factory, which also adds
      // the source to the atlas at x,y.
      return new org.anddev.andengine.opengl.c.d.b(atlas, x, y, source.width, source.height);
   }

   /** The area of region, cut into columns x rows tiles. */
   public static org.anddev.andengine.opengl.c.d.c a(org.anddev.andengine.opengl.c.a_2 texture, org.anddev.andengine.opengl.c.d.b region, int columns, int rows) {
      return new org.anddev.andengine.opengl.c.d.c(texture, region.getX(), region.getY(), region.d(), region.e(), columns, rows);
   }
}
