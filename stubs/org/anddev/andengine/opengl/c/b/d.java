// Stand-in for the engine's BitmapTextureFormat (opengl.c.b.d); not the original.
package org.anddev.andengine.opengl.c.b;

public enum d {
   RGBA_8888;

   public static d a(org.anddev.andengine.opengl.c.d_2 pixelFormat) { return RGBA_8888; }
}
