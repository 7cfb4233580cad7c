/*
 * A "storePicture" action bound to an ad web view. It holds the picture map passed in and the web
 * view's activity, read at construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePicture extends MultiHolder2 {
   public final Activity activity;
   public final Map pictures;

   public StorePicture(AdWebView webView, Map pictures) {
      super(webView, "storePicture", (byte)18);
      this.pictures = pictures;
      this.activity = webView.getActivity();
   }
}
