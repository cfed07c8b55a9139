// Stand-in for the engine's PixelFormat (opengl.c.d_2); not the original.
package org.anddev.andengine.opengl.c;

public enum d_2 {
   RGBA_8888
}
