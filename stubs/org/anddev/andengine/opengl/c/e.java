// Stand-in for the engine's TextureManager (unnamed, opengl.c.e); not the original.
package org.anddev.andengine.opengl.c;

import java.util.HashSet;

public class e {
   private final HashSet<a_2> loaded = new HashSet<>();

   /**
    * This only records the texture, unlike AndEngine's manager, which queues it for loading to the
    * GPU.
    */
   public boolean a(a_2 texture) { return loaded.add(texture); }

   public boolean b(a_2 texture) { return loaded.remove(texture); }

}
