// Stand-in for the engine's TexturePack (e.a.a.a.a.a.a_2); not the original.
package org.anddev.andengine.e.a.a.a.a.a;

public class a_2 {
   private final org.anddev.andengine.opengl.c.a_2 texture;
   private final h library;

   public a_2(org.anddev.andengine.opengl.c.a_2 texture, h library) {
      this.texture = texture;
      this.library = library;
   }

   public org.anddev.andengine.opengl.c.a_2 a() { return texture; }
   public h b() { return library; }
}
