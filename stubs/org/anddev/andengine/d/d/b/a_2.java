// Stand-in for the engine's MenuScene (d.d.b.a_2); not the original.
package org.anddev.andengine.d.d.b;

import java.util.ArrayList;

public class a_2 extends org.anddev.andengine.d.d.b_2 {
   /** Click lock: set when a click is handed to the listener; clicks are ignored while it is set. */
   public boolean c;
   private b_2 clickListener;
   private final ArrayList<org.anddev.andengine.d.d.b.b.a> items = new ArrayList<>();

   public a_2(org.anddev.andengine.c.a.b camera) {
      this(camera, null);
   }

   public a_2(org.anddev.andengine.c.a.b camera, b_2 listener) {
      clickListener = listener;
   }

   public void a(b_2 listener) { clickListener = listener; }
   /**
    * The animator is dropped and I() does nothing, unlike AndEngine's MenuScene, where the
    * animator places the items when the animations are built.
    */
   public void a(org.anddev.andengine.d.d.b.a.a animator) {}
   public void I() {}

   public void b(org.anddev.andengine.d.d.b.b.a item) {
      b((org.anddev.andengine.d.c_2) item);
      a((org.anddev.andengine.d.e.c) item);
      items.add(item);
   }

   public boolean c(org.anddev.andengine.d.d.b.b.a item) {
      b((org.anddev.andengine.d.e.c) item);
      items.remove(item);
      return c((org.anddev.andengine.d.c_2) item);
   }

   /** Visible and currently shown as some scene's child scene. */
   @Override
   public boolean D() { return super.D() && isShownAsChild(); }

   @Override
   protected boolean onAreaTouched(org.anddev.andengine.d.e.c area, org.anddev.andengine.f.a.a_2 event) {
      if(!items.contains(area)) return super.onAreaTouched(area, event);
      if(event.e() && !c && clickListener != null) {
         c = true;
         clickListener.a(this, (org.anddev.andengine.d.d.b.b.a) area);
      }
      return true;
   }
}
