// Stand-in for the engine's ScreenOrientation (c.c.b); not the original.
package org.anddev.andengine.c.c;

public enum b {
   LANDSCAPE,
   PORTRAIT
}
