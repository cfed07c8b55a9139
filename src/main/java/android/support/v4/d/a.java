/*
 * Wraps one edge-effect object made through a shared strategy d, which the static block picks once
 * by platform level. Every call is forwarded with that object as its first argument. Below level
 * 14 the object is null and b answers each call with fixed values.
 */
package android.support.v4.d;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

public final class a {
   private static d a;
   private final Object b;

   public a(Context context) {
      this.b = a.a(context);
   }

   public final void a(int width, int height) {
      a.a(this.b, width, height);
   }

   public final boolean a() {
      return a.a(this.b);
   }

   public final void b() {
      a.b(this.b);
   }

   public final boolean a(float deltaDistance) {
      return a.a(this.b, deltaDistance);
   }

   public final boolean a(Canvas canvas) {
      return a.a(this.b, canvas);
   }

   static {
      if(Build.VERSION.SDK_INT >= 14) {
         a = new c();
      } else {
         a = new b();
      }
   }
}
