/*
 * Keeps two parallel arrays, int keys in c and values in d, with e counting the used slots. It
 * exposes that count, the key or value at a slot, and a reset.
 */
package android.support.v4.c;

public final class b<E> {
   private static final Object a = new Object();
   private boolean b;
   private int[] c;
   private Object[] d;
   private int e;

   public final int a() {
      return this.e;
   }

   public final int a(int index) {
      return this.c[index];
   }

   public final E b(int index) {
      return (E)this.d[index];
   }

   /**
    * Nulls each value below the count so those objects can be collected, then zeroes the count;
    * the key array is left as it was.
    */
   public final void b() {
      int size = this.e;
      Object[] values = this.d;

      for(int i = 0; i < size; ++i) {
         values[i] = null;
      }

      this.e = 0;
      this.b = false;
   }
}
