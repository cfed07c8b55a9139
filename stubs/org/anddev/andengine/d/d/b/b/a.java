// Stand-in for the engine's IMenuItem (d.d.b.b.a); not the original.
package org.anddev.andengine.d.d.b.b;

public interface a extends org.anddev.andengine.d.e.a {
   int b();
}
