// Stand-in for the support library's activity/web helper (obfuscated name android.support.v4.b.a):
// full screen, keep screen on, and web settings for an ad WebView.
package android.support.v4.b;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

public final class a {
   private a() {
   }

   /** Full screen without a title bar; call before the content view is set. */
   public static void a(Activity activity) {
      Window window = activity.getWindow();
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
   }

   /** Keeps the screen on while the activity's window is shown. */
   public static void b(Activity activity) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
   }

   /** Web settings for an ad page: scripts and DOM storage on, no zoom, the device's user agent. */
   public static void a(Context context, WebSettings settings) {
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(false);
      settings.setUserAgentString(WebSettings.getDefaultUserAgent(context));
   }
}
