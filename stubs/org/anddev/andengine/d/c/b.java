// Stand-in for the engine's Rectangle (d.c.b); not the original.
package org.anddev.andengine.d.c;

/**
 * No filled rectangle is drawn here, unlike AndEngine's Rectangle; only the children are drawn.
 */
public class b extends org.anddev.andengine.d.e.b {
   public b(float x, float y, float width, float height) {
      super(x, y, width, height);
   }
}
