// Stand-in for the engine's Camera (c.a.b); not the original.
package org.anddev.andengine.c.a;

public class b {
   /**
    * Set once here, so this stub's camera never moves, unlike the engine's Camera, which can be
    * recentred.
    */
   protected final float minX, minY, width, height;
   private org.anddev.andengine.c.a.a.a hud;

   public b(float x, float y, float w, float h) {
      minX = x;
      minY = y;
      width = w;
      height = h;
   }

   public float i() { return minX + width / 2; }
   public float j() { return minY + height / 2; }
   public float g() { return minX; }
   public float f() { return minX + width; }
   public float getWidth() { return width; }
   public float getHeight() { return height; }
   public org.anddev.andengine.c.a.a.a k() { return hud; }
   public void a(org.anddev.andengine.c.a.a.a hud) { this.hud = hud; }
   /** Camera-relative point (0..width, 0..height) to scene coordinates. */
   public float toSceneX(float x) { return minX + x; }
   public float toSceneY(float y) { return minY + y; }
}
