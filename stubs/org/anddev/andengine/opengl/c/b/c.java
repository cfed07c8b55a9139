// Stand-in for the engine's BitmapTexture (opengl.c.b.c); not the original.
package org.anddev.andengine.opengl.c.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public abstract class c implements org.anddev.andengine.opengl.c.a_2 {
   private Bitmap bitmap;

   /**
    * The format and options are dropped here, and no stream is opened until h(). AndEngine's
    * bitmap texture reads the image size from its stream when it is built.
    */
   public c(d format, org.anddev.andengine.opengl.c.f options) throws IOException {
   }

   protected abstract InputStream a() throws IOException;

   /** The decoded image, decoded once from a(). */
   public Bitmap h() {
      if(bitmap == null) {
         try(InputStream in = a()) {
            bitmap = BitmapFactory.decodeStream(in);
         } catch(IOException e) {
            throw new IllegalStateException(e);
         }
      }
      return bitmap;
   }
}
