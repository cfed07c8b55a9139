// Stand-in for the engine's GenericPool (g.b.a); not the original.
package org.anddev.andengine.g.b;

import java.util.ArrayList;

public abstract class a {
   private final ArrayList<Object> available = new ArrayList<>();

   public a() {
   }

   /** Makes a new item when none is available. */
   protected abstract Object a();

   /** Called when an item is recycled. */
   protected void a(Object item) {}

   /** Called when an item is obtained. */
   protected void b(Object item) {}

   @SuppressWarnings("unchecked")
   public synchronized <T> T c() {
      Object item = available.isEmpty() ? a() : available.remove(available.size() - 1);
      b(item);
      return (T) item;
   }

   /**
    * Null is accepted here and later handed out by c(), unlike AndEngine's GenericPool, which
    * throws IllegalArgumentException when asked to recycle null.
    */
   public synchronized void c(Object item) {
      a(item);
      available.add(item);
   }
}
