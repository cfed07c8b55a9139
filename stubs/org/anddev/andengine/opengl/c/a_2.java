// Stand-in for the engine's ITexture (opengl.c.a_2); not the original.
package org.anddev.andengine.opengl.c;

public interface a_2 {
}
