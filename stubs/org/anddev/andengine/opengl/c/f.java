// Stand-in for the engine's TextureOptions (opengl.c.f); not the original.
package org.anddev.andengine.opengl.c;

public class f {
   /** Linear filtering, clamped. */
   public static final f a = new f(9729, 9729, 33071, 33071, false);

   /**
    * All arguments are dropped here, unlike AndEngine's TextureOptions, which keeps them as public
    * fields.
    */
   public f(int minFilter, int magFilter, int wrapT, int wrapS, boolean premultiplyAlpha) {
   }
}
