// Stand-in for the engine's EngineOptions (c.c.a_2); not the original.
package org.anddev.andengine.c.c;

public class a_2 {
   private final boolean fullscreen;
   private final b orientation;
   private final org.anddev.andengine.c.a.b camera;
   private final c renderOptions = new c();
   private final c touchOptions = new c();

   /**
    * The resolution policy argument is dropped here, while AndEngine's EngineOptions keeps it for
    * the render view.
    */
   public a_2(boolean fullscreen, b orientation, org.anddev.andengine.c.c.a.c resolutionPolicy, org.anddev.andengine.c.a.b camera) {
      this.fullscreen = fullscreen;
      this.orientation = orientation;
      this.camera = camera;
   }

   public c a() { return renderOptions; }
   public c b() { return touchOptions; }
   public void a(int priority) {}
   public boolean c() { return fullscreen; }
   public b d() { return orientation; }
   public e h() { return e.SCREEN_ON; }
   public org.anddev.andengine.c.a.b getCamera() { return camera; }
}
