// Stand-in for the engine's RatioResolutionPolicy (c.c.a.c); not the original.
package org.anddev.andengine.c.c.a;

public class c {
   /**
    * Width and height are ignored here, unlike AndEngine, whose RatioResolutionPolicy keeps their
    * ratio to size the view.
    */
   public c(float width, float height) {
   }
}
