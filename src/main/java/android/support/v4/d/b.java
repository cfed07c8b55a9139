/*
 * Strategy that creates no effect object: a(Context) gives null and the effect always reads as
 * finished. Pulls and draws report false, and sizing and finishing do nothing, so callers are
 * never asked to redraw.
 */
package android.support.v4.d;

import android.content.Context;
import android.graphics.Canvas;

final class b implements d {
   @Override
   public final Object a(Context context) {
      return null;
   }

   @Override
   public final boolean a(Object edgeEffect) {
      return true;
   }

   @Override
   public final void a(Object edgeEffect, int width, int height) {
   }

   @Override
   public final boolean a(Object edgeEffect, float deltaDistance) {
      return false;
   }

   @Override
   public final boolean a(Object edgeEffect, Canvas canvas) {
      return false;
   }

   @Override
   public final void b(Object edgeEffect) {
   }
}
