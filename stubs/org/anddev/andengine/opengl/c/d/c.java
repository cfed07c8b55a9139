// Stand-in for the engine's TiledTextureRegion (opengl.c.d.c); not the original.
package org.anddev.andengine.opengl.c.d;

public class c extends b {
   private final int columns, rows;
   private boolean flippedHorizontal;

   public c(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, int columns, int rows) {
      super(texture, x, y, width, height);
      this.columns = columns;
      this.rows = rows;
   }

   public int getColumns() { return columns; }
   public int getRows() { return rows; }
   public c r() {
      c copy = new c(h(), getX(), getY(), d(), e(), columns, rows);
      copy.flippedHorizontal = flippedHorizontal;
      return copy;
   }
   public void a(boolean flipped) { flippedHorizontal = flipped; }
   public boolean j() { return flippedHorizontal; }
}
