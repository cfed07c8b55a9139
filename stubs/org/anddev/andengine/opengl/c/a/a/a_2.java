// Stand-in for the engine's BitmapTextureAtlas (opengl.c.a.a.a_2); not the original.
package org.anddev.andengine.opengl.c.a.a;

public class a_2 implements org.anddev.andengine.opengl.c.a_2 {
   /**
    * The size and options are dropped here, unlike AndEngine's atlas, which keeps them.
    */
   public a_2(int width, int height, org.anddev.andengine.opengl.c.f options) {
   }

   public a_2(int width, int height, org.anddev.andengine.opengl.c.b.b format, org.anddev.andengine.opengl.c.f options) {
      this(width, height, options);
   }
}
