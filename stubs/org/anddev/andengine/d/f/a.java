// Stand-in for the engine's AnimatedSprite (d.f.a); not the original.
package org.anddev.andengine.d.f;

public class a extends b {
   private final org.anddev.andengine.opengl.c.d.c tiles;
   private int tile;
   private long[] durations;
   private int firstTile;
   private boolean loop, animating;
   private float animationMs;

   public a(float x, float y, org.anddev.andengine.opengl.c.d.c region) {
      super(x, y, region.d() / (float) region.getColumns(), region.e() / (float) region.getRows(), region);
      tiles = region;
   }

   public void a(long frameMs) {
      long[] d = new long[tiles.getColumns() * tiles.getRows()];
      java.util.Arrays.fill(d, frameMs);
      a(d);
   }

   public void a(long[] frameMs) { a(frameMs, 0, frameMs.length - 1, true); }

   public void a(long[] frameMs, int first, int last, boolean loop) {
      // The durations are cut or zero-padded to the frame count without complaint, unlike the
      // engine's AnimatedSprite, which throws when their length differs from last - first + 1.
      durations = java.util.Arrays.copyOf(frameMs, last - first + 1);
      firstTile = first;
      this.loop = loop;
      animationMs = 0;
      animating = true;
      tile = first;
   }

   public void a(int tile) { this.tile = tile; }

   public void f(int tile) {
      animating = false;
      this.tile = tile;
   }

   public void G() { animating = false; }
   public org.anddev.andengine.opengl.c.d.c K() { return tiles; }
   public int L() { return tile; }
   public int I() { return tiles.getColumns(); }
   public void d(boolean flipped) { tiles.a(flipped); }

   @Override
   protected void b(float secondsElapsed) {
      super.b(secondsElapsed);
      if(!animating) return;
      long total = 0;
      for(long d : durations) total += d;
      animationMs += secondsElapsed * 1000;
      if(total <= 0) return;
      if(animationMs >= total) {
         if(loop) animationMs %= total;
         else {
            animating = false;
            tile = firstTile + durations.length - 1;
            return;
         }
      }
      float at = 0;
      for(int i = 0; i < durations.length; i++) {
         at += durations[i];
         if(animationMs < at) {
            tile = firstTile + i;
            break;
         }
      }
   }
}
