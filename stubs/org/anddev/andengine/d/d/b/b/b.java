// Stand-in for the engine's SpriteMenuItem (d.d.b.b.b); not the original.
package org.anddev.andengine.d.d.b.b;

public class b extends org.anddev.andengine.d.f.c implements a {
   private final int id;

   public b(int id, org.anddev.andengine.opengl.c.d.b region) {
      super(0, 0, region);
      this.id = id;
   }

   @Override
   public int b() { return id; }
}
