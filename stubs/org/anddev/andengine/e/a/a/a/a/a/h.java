// Stand-in for the engine's TexturePackTextureRegionLibrary (e.a.a.a.a.a.h); not the original.
package org.anddev.andengine.e.a.a.a.a.a;

import java.util.HashMap;

public class h {
   private final HashMap<Integer, i> regions = new HashMap<>();

   public void put(int id, i region) { regions.put(id, region); }

   public i a(int id) { return regions.get(id); }

   /** The source area of an id, for the tiled-region factory. */
   public i b(int id) { return regions.get(id); }
}
