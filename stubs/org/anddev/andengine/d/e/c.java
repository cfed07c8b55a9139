// Stand-in for the engine's ITouchArea (unnamed, d.e.c); not the original.
package org.anddev.andengine.d.e;

public interface c {
   boolean g(float x, float y);

   boolean a(org.anddev.andengine.f.a.a_2 event);
}
