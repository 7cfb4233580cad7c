/*
 * Handles a parameter map in one of three ways, picked by kind, which is fixed at construction.
 * Kind 0 reads the flag for uce.w9 and, when it is true, passes target's a(true), wrapped by
 * zwf.r, to un9.x with a Throwable handler. Kind 1 reads render_in_browser and calls b on an mmf
 * target. Any other kind, including the 2 set by the Context constructor, sets or clears cookies
 * on a CookieManager target.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class CookieMessageHandler implements zwe {
   public final byte kind;
   public final Object target;

   public CookieMessageHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Sets kind 2, so a() takes the cookie branch; target comes from xig.z.e.a(), not from the
    * context, and is cast to CookieManager there.
    */
   public CookieMessageHandler(Context context) {
      this.kind = 2;
      this.target = xig.z.e.a();
   }

   @Override
   public void a(HashMap params) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            rce startFlag = uce.w9;
            if ((Boolean)y9e.d.c.a(startFlag)) {
               un9.x(zwf.r(((gq)target).a(true)), Throwable.class, new wvd((byte) 1), vqe.a);
            }
            break;
         case 1:
            String renderInBrowser = (String)params.get("render_in_browser");
            // A missing or empty value does nothing. "true" in any case calls b(1, 2), any other
            // text calls b(2, 1), and any exception from b is rethrown as IllegalStateException.
            if (!TextUtils.isEmpty(renderInBrowser)) {
               try {
                  mmf renderer = (mmf)target;
                  if (Boolean.parseBoolean(renderInBrowser)) {
                     renderer.b(1, 2);
                  } else {
                     renderer.b(2, 1);
                  }
               } catch (Exception e) {
                  throw new IllegalStateException("Invalid render_in_browser state", e);
               }
            }
            break;
         default:
            CookieManager manager = (CookieManager)target;
            // A null manager makes the call do nothing.
            if (manager == null) {
               return;
            }

            String clear = (String)params.get("clear");
            // A clear key with any value, even an empty one, takes priority over cookie. Each pair
            // in the cookie for the configured url is reset to its name followed by the configured
            // attributes string.
            if (clear != null) {
               rce urlFlag = uce.F0;
               String url = (String)y9e.d.c.a(urlFlag);
               String cookie = manager.getCookie(url);
               if (cookie != null) {
                  // Splits on ';'; for example "a=1;b=2" gives two entries, and each is then split
                  // on '=' to take the name before it.
                  List cookies = mcf.f(new msf(';')).m(cookie);

                  for (int i = 0; i < cookies.size(); i++) {
                     String entry = (String)cookies.get(i);
                     mcf splitter = mcf.f(new msf('='));
                     entry.getClass();
                     vsf parts = (vsf)((wsf)splitter.d).a(splitter, entry);
                     // An entry with no parts logs the message and ends the whole call, so later
                     // entries are left as they were.
                     if (!parts.hasNext()) {
                        jkb.e("position (0) must be less than the number of elements that remained (0)");
                        return;
                     }

                     String name = (String)parts.next();
                     rce attributesFlag = uce.r0;
                     String attributes = (String)y9e.d.c.a(attributesFlag);
                     manager.setCookie(url, String.valueOf(name).concat(String.valueOf(attributes)));
                  }
               }
            } else {
               String cookie = (String)params.get("cookie");
               // Otherwise a non-empty cookie value is set unchanged on the url read from the flag
               // for uce.F0.
               if (!TextUtils.isEmpty(cookie)) {
                  rce urlFlag = uce.F0;
                  manager.setCookie((String)y9e.d.c.a(urlFlag), cookie);
               }
            }
      }

   }
}
