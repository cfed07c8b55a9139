// Stand-in for the engine's IEntity (d.c_2); not the original.
package org.anddev.andengine.d;

public interface c_2 {
   Object C();
}
