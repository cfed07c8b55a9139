// Stand-in for the engine's IGameInterface (ui.a); not the original.
package org.anddev.andengine.ui;

public interface a {
   org.anddev.andengine.c.a_2 a();

   void b();

   org.anddev.andengine.d.d.b_2 d();
}
