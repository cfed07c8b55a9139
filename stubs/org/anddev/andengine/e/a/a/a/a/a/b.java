// Stand-in for the engine's TexturePackLoader (e.a.a.a.a.a.b); not the original.
package org.anddev.andengine.e.a.a.a.a.a;

import android.content.Context;
import android.util.Xml;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParser;

/** Reads <texture file=".." width=".." height=".."> with <textureregion id x y width height/> children. */
public class b {
   private final String basePath;

   public b(Context context, String assetBasePath, boolean unused) {
      basePath = assetBasePath;
   }

   public a_2 a(Context context, String xmlAsset) throws org.anddev.andengine.e.a.a.a.a.a.a.a {
      try(InputStream in = context.getAssets().open(basePath + xmlAsset)) {
         XmlPullParser parser = Xml.newPullParser();
         parser.setInput(in, null);
         org.anddev.andengine.opengl.c.a.a.a_2 texture = null;
         h library = new h();
         for(int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
            if(ev != XmlPullParser.START_TAG) continue;
            if(parser.getName().equals("texture")) {
               org.anddev.andengine.opengl.c.a.a.a.a image = new org.anddev.andengine.opengl.c.a.a.a.a(context, basePath + parser.getAttributeValue(null, "file"));
               // Every pack here gets the fixed options f.a and an atlas the size of its image.
               // AndEngine's parser reads the filter, wrap and format attributes from the texture
               // tag.
               texture = new org.anddev.andengine.opengl.c.a.a.a_2(image.width, image.height, org.anddev.andengine.opengl.c.f.a);
            } else if(parser.getName().equals("textureregion")) {
               library.put(attr(parser, "id"), new i(texture, attr(parser, "x"), attr(parser, "y"), attr(parser, "width"), attr(parser, "height")));
            }
         }
         return new a_2(texture, library);
      } catch(Exception e) {
         throw new org.anddev.andengine.e.a.a.a.a.a.a.a(e);
      }
   }

   private static int attr(XmlPullParser parser, String name) {
      return Integer.parseInt(parser.getAttributeValue(null, name));
   }
}
