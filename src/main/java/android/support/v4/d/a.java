package android.support.v4.d;

import android.graphics.Canvas;
import android.os.Build;

public final class a {
   /**
    * Chosen once per process in the static block and shared by every instance.
    */
   private static d a;

   public final void a(int width, int height) {
      a.a((Object)null, width, height);
   }

   public final boolean a() {
      return a.a((Object)null);
   }

   public final void b() {
      a.b((Object)null);
   }

   public final boolean a(float deltaDistance) {
      return a.a((Object)null, deltaDistance);
   }

   public final boolean a(Canvas canvas) {
      return a.a((Object)null, canvas);
   }

   static {
      // API 14 and later get c, which wraps EdgeEffect; older versions get the no-op b.
      if(Build.VERSION.SDK_INT >= 14) {
         a = new c();
      } else {
         a = new b();
      }
   }
}
