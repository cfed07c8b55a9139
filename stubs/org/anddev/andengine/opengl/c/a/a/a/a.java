// Stand-in for the engine's AssetBitmapTextureAtlasSource (opengl.c.a.a.a.a); not the original.
package org.anddev.andengine.opengl.c.a.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class a {
   public final String path;
   /** The image's own size, read from the asset. */
   public final int width, height;

   public a(Context context, String assetPath) {
      path = assetPath;
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      try(InputStream in = context.getAssets().open(assetPath)) {
         BitmapFactory.decodeStream(in, null, bounds);
      } catch(IOException e) {
         // A missing asset throws here, unlike AndEngine's asset source, which logs the failure
         // and carries on.
         throw new IllegalArgumentException("Missing asset: " + assetPath, e);
      }
      width = bounds.outWidth;
      height = bounds.outHeight;
   }
}
