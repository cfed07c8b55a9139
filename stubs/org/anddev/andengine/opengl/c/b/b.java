// Stand-in for the engine's atlas BitmapTextureFormat (opengl.c.b.b); not the original.
package org.anddev.andengine.opengl.c.b;

public enum b {
   RGBA_8888
}
