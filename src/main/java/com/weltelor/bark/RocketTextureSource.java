/*
 * Texture source for gfx/raketa.png in the app's assets. a() opens a new stream on each call and
 * lets IOException propagate, for example when the asset is missing.
 */
package com.weltelor.bark;

import java.io.IOException;
import java.io.InputStream;

final class RocketTextureSource extends org.anddev.andengine.opengl.c.b.c {
   private Bark game;

   RocketTextureSource(Bark game, org.anddev.andengine.opengl.c.b.d format, org.anddev.andengine.opengl.c.f options) throws IOException {
      super(format, options);
      this.game = game;
   }

   @Override
   protected final InputStream a() throws IOException {
      return this.game.getAssets().open("gfx/raketa.png");
   }
}
