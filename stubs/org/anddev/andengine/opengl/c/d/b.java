// Stand-in for the engine's TextureRegion (opengl.c.d.b); not the original.
package org.anddev.andengine.opengl.c.d;

import android.graphics.Bitmap;

public class b {
   private final org.anddev.andengine.opengl.c.a_2 texture;
   private final int x, y;
   private int width, height;
   private Bitmap bitmap;

   public b(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
      this.texture = texture;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public int d() { return width; }
   public int e() { return height; }
   public int getX() { return x; }
   public int getY() { return y; }
   public org.anddev.andengine.opengl.c.a_2 h() { return texture; }
   /**
    * This only stores the width, unlike the engine's TextureRegion, which also rebuilds its
    * texture coordinate buffer.
    */
   public void a(int width) { this.width = width; }
   public void a(Bitmap bitmap) { this.bitmap = bitmap; }
   public Bitmap p() { return bitmap; }
}
