/*
 * Strategy backed by android.widget.EdgeEffect: it creates one from the context and casts each
 * passed Object back to EdgeEffect, so any other object fails with ClassCastException.
 */
package android.support.v4.d;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

final class c implements d {
   @Override
   public final Object a(Context context) {
      return new EdgeEffect(context);
   }

   @Override
   public final boolean a(Object edgeEffect) {
      return ((EdgeEffect)edgeEffect).isFinished();
   }

   @Override
   public final void a(Object edgeEffect, int width, int height) {
      ((EdgeEffect)edgeEffect).setSize(width, height);
   }

   @Override
   public final boolean a(Object edgeEffect, float deltaDistance) {
      ((EdgeEffect)edgeEffect).onPull(deltaDistance);
      // EdgeEffect.onPull returns nothing, so this always reports true, telling the caller a
      // redraw is needed.
      return true;
   }

   @Override
   public final boolean a(Object edgeEffect, Canvas canvas) {
      // Passes on EdgeEffect.draw's own answer, which is true while the effect still needs more
      // frames.
      return ((EdgeEffect)edgeEffect).draw(canvas);
   }

   @Override
   public final void b(Object edgeEffect) {
      ((EdgeEffect)edgeEffect).finish();
   }
}
