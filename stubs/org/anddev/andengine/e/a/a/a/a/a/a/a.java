// Stand-in for the engine's TexturePackParseException (e.a.a.a.a.a.a.a); not the original.
package org.anddev.andengine.e.a.a.a.a.a.a;

public class a extends Exception {
   public a(Throwable cause) { super(cause); }
}
