// Stand-in for the engine's Scene (d.d.b_2); not the original.
package org.anddev.andengine.d.d;

import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;

public class b_2 extends org.anddev.andengine.d.g {
   private final ArrayList<org.anddev.andengine.c.b.b_2> updateHandlers = new ArrayList<>();
   private final ArrayList<org.anddev.andengine.d.e.c> touchAreas = new ArrayList<>();
   private d touchListener;
   private b_2 childScene, parentScene;
   private boolean modalDraw, modalUpdate, modalTouch, backgroundEnabled = true;
   /**
    * No background is set by default, so the scene clears nothing until one is given; AndEngine's
    * Scene starts with a black ColorBackground.
    */
   private org.anddev.andengine.d.d.a.b background;

   public b_2() {
   }

   public void b(org.anddev.andengine.d.c_2 entity) { attachEntity(entity); }
   public boolean c(org.anddev.andengine.d.c_2 entity) { return detachEntity(entity); }
   public org.anddev.andengine.d.c_2 c(int index) { return childEntity(index); }
   public int u() { return childEntityCount(); }
   public void w() { detachAllEntities(); }
   public void x() { sortEntities(); }
   public void a(org.anddev.andengine.c.b.b_2 handler) { updateHandlers.add(handler); }
   public boolean b(org.anddev.andengine.c.b.b_2 handler) { return updateHandlers.remove(handler); }
   public void y() { updateHandlers.clear(); }
   public void a(org.anddev.andengine.d.e.c area) { touchAreas.add(area); }
   public boolean b(org.anddev.andengine.d.e.c area) { return touchAreas.remove(area); }
   public void H() { touchAreas.clear(); }
   public void a(d listener) { touchListener = listener; }
   public void c(boolean enabled) { backgroundEnabled = enabled; }
   public void c(org.anddev.andengine.d.d.a.b background) { this.background = background; }
   public boolean E() { return childScene != null; }
   protected final boolean isShownAsChild() { return parentScene != null; }

   public void a(b_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
      G();
      child.parentScene = this;
      childScene = child;
      this.modalDraw = modalDraw;
      this.modalUpdate = modalUpdate;
      this.modalTouch = modalTouch;
   }

   public void a(b_2 child) { a(child, false, false, false); }

   public void G() {
      if(childScene != null) childScene.parentScene = null;
      childScene = null;
   }

   /** A child scene with modalUpdate stops this scene's own update. */
   @Override
   public void onUpdate(float secondsElapsed) {
      b_2 child = childScene;
      if(child == null || !modalUpdate) super.onUpdate(secondsElapsed);
      if(child != null) child.onUpdate(secondsElapsed);
   }

   @Override
   protected void b(float secondsElapsed) {
      for(org.anddev.andengine.c.b.b_2 h : updateHandlers.toArray(new org.anddev.andengine.c.b.b_2[0])) {
         if(updateHandlers.contains(h)) h.a(secondsElapsed);
      }
      if(background != null) background.a(secondsElapsed);
      super.b(secondsElapsed);
   }

   @Override
   public void onDraw(GL10 gl, org.anddev.andengine.c.a.b camera) {
      b_2 child = childScene;
      if(child == null || !modalDraw) {
         if(backgroundEnabled && background != null) background.a(gl, camera);
         super.onDraw(gl, camera);
      }
      if(child != null) child.onDraw(gl, camera);
   }

   /** The child scene first; then touch areas containing the point, last registered first; then the listener. */
   public boolean onSceneTouchEvent(org.anddev.andengine.f.a.a_2 event) {
      b_2 child = childScene;
      if(child != null && (child.onSceneTouchEvent(event) || modalTouch)) return true;
      org.anddev.andengine.d.e.c[] areas = touchAreas.toArray(new org.anddev.andengine.d.e.c[0]);
      for(int i = areas.length - 1; i >= 0; i--) {
         if(areas[i].g(event.b(), event.c()) && onAreaTouched(areas[i], event)) return true;
      }
      return touchListener != null && touchListener.a(event);
   }

   protected boolean onAreaTouched(org.anddev.andengine.d.e.c area, org.anddev.andengine.f.a.a_2 event) {
      return area.a(event);
   }
}
