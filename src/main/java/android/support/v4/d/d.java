/*
 * Operations on an edge effect held as a plain Object, so a can keep whatever a(Context) returns,
 * including b's null.
 */
package android.support.v4.d;

import android.content.Context;
import android.graphics.Canvas;

interface d {
   Object a(Context context);

   boolean a(Object edgeEffect);

   void b(Object edgeEffect);

   void a(Object edgeEffect, int width, int height);

   boolean a(Object edgeEffect, float deltaDistance);

   boolean a(Object edgeEffect, Canvas canvas);
}
