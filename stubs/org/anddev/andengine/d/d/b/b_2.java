// Stand-in for the engine's IOnMenuItemClickListener (d.d.b.b_2); not the original.
package org.anddev.andengine.d.d.b;

public interface b_2 {
   boolean a(a_2 menuScene, org.anddev.andengine.d.d.b.b.a menuItem);
}
