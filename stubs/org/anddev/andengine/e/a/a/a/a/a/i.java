// Stand-in for the engine's TexturePackTextureRegion (e.a.a.a.a.a.i); not the original.
package org.anddev.andengine.e.a.a.a.a.a;

public class i extends org.anddev.andengine.opengl.c.d.b {
   public i(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
      super(texture, x, y, width, height);
   }
}
