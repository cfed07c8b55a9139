// Stand-in for the engine's IMenuAnimator (unnamed, d.d.b.a.a); not the original.
package org.anddev.andengine.d.d.b.a;

public interface a {
}
