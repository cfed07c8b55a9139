// Stand-in for the engine's menu animator (d.d.b.a.c); not the original. It leaves items where the game put them.
package org.anddev.andengine.d.d.b.a;

public class c implements a {
   public c() {
   }
}
