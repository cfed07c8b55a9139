// Stand-in for the engine's IShape (d.e.a); not the original.
package org.anddev.andengine.d.e;

public interface a extends org.anddev.andengine.d.c_2, c {
   float n();

   float o();

   float i();

   float j();

   float p();

   void z();

   void a(org.anddev.andengine.d.a.b modifier);
}
