// Stand-in for the engine's IBackground (unnamed, d.d.a.b); not the original.
package org.anddev.andengine.d.d.a;

import javax.microedition.khronos.opengles.GL10;

public interface b {
   void a(float secondsElapsed);

   void a(GL10 gl, org.anddev.andengine.c.a.b camera);
}
