// Stand-in for the engine's entity base (unnamed, d.g); not the original.
package org.anddev.andengine.d;

import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;

public abstract class g implements c_2 {
   /** x, y, scale x, scale y. */
   protected float o, p, t = 1, u = 1;
   private float alpha = 1, rotation, red = 1, green = 1, blue = 1, rotationCenterX, rotationCenterY, scaleCenterX, scaleCenterY;
   private boolean visible = true, ignoreUpdate;
   private int zIndex;
   private Object userData;
   private g parent;
   private final ArrayList<g> children = new ArrayList<>();
   private final ArrayList<org.anddev.andengine.d.a.b> modifiers = new ArrayList<>();

   /**
    * Position and colour are not restored and children are not reset here, whereas AndEngine's
    * reset also returns the entity to its initial position and full colour and resets its
    * children.
    */
   public void a() {
      visible = true;
      ignoreUpdate = false;
      alpha = 1;
      t = u = 1;
      rotation = 0;
      modifiers.clear();
   }

   public void a(boolean visible) { this.visible = visible; }
   public boolean D() { return visible; }
   public void a(Object userData) { this.userData = userData; }
   @Override public Object C() { return userData; }
   public void a(float x, float y) { o = x; p = y; }
   public float n() { return o; }
   public float o() { return p; }
   public void e(float degrees) { rotation = degrees; }
   public float p() { return rotation; }
   public void f(float alpha) { this.alpha = alpha; }
   public void c(float scale) { t = u = scale; }
   public void b(float r, float g, float b) { red = r; green = g; blue = b; }
   public void a_(float x, float y) { rotationCenterX = x; rotationCenterY = y; }
   public void d(float x, float y) { scaleCenterX = x; scaleCenterY = y; }
   public void b(int zIndex) { this.zIndex = zIndex; }
   public void b(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }
   public void a(org.anddev.andengine.d.a.b modifier) { modifiers.add(modifier); }
   public void z() { modifiers.clear(); }
   public boolean l() { return parent != null; }

   public void v() {
      if(parent != null) parent.detachEntity(this);
   }

   protected final void attachEntity(c_2 child) {
      g e = (g) child;
      if(e.parent != null) throw new IllegalStateException("Entity already has a parent: " + e);
      e.parent = this;
      children.add(e);
   }

   protected final boolean detachEntity(c_2 child) {
      if(!children.remove(child)) return false;
      ((g) child).parent = null;
      return true;
   }

   protected final void detachAllEntities() {
      for(g e : children) e.parent = null;
      children.clear();
   }

   protected final c_2 childEntity(int index) { return children.get(index); }
   protected final int childEntityCount() { return children.size(); }

   /** Stable sort by z-index. */
   protected final void sortEntities() {
      children.sort((l, r) -> Integer.compare(l.zIndex, r.zIndex));
   }

   public void onUpdate(float secondsElapsed) {
      if(!ignoreUpdate) b(secondsElapsed);
   }

   /** Advances entity modifiers, then the children. */
   protected void b(float secondsElapsed) {
      if(!modifiers.isEmpty()) {
         for(org.anddev.andengine.d.a.b m : modifiers.toArray(new org.anddev.andengine.d.a.b[0])) {
            if(!modifiers.contains(m)) continue;
            m.onUpdate(secondsElapsed, this);
            if(m.isFinished()) modifiers.remove(m);
         }
      }
      if(!children.isEmpty()) {
         for(g e : children.toArray(new g[0])) {
            if(e.parent == this) e.onUpdate(secondsElapsed);
         }
      }
   }

   public void onDraw(GL10 gl, org.anddev.andengine.c.a.b camera) {
      if(!visible) return;
      gl.glPushMatrix();
      a(gl, camera);
      gl.glPopMatrix();
   }

   /** Applies the transform and colour, then draws the children in list order. */
   protected void a(GL10 gl, org.anddev.andengine.c.a.b camera) {
      gl.glTranslatef(o, p, 0);
      if(rotation != 0) {
         gl.glTranslatef(rotationCenterX, rotationCenterY, 0);
         gl.glRotatef(rotation, 0, 0, 1);
         gl.glTranslatef(-rotationCenterX, -rotationCenterY, 0);
      }
      if(t != 1 || u != 1) {
         gl.glTranslatef(scaleCenterX, scaleCenterY, 0);
         gl.glScalef(t, u, 1);
         gl.glTranslatef(-scaleCenterX, -scaleCenterY, 0);
      }
      gl.glColor4f(red, green, blue, alpha);
      for(g e : children.toArray(new g[0])) e.onDraw(gl, camera);
   }
}
