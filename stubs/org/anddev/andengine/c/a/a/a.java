// Stand-in for the engine's HUD (c.a.a.a); not the original.
package org.anddev.andengine.c.a.a;

public class a extends org.anddev.andengine.d.d.b_2 {
   public a() {
   }
}
