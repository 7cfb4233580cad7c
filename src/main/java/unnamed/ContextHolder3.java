/*
 * Holds an Android Context; the getClass call rejects a null context at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
   public final Context context;

   public ContextHolder3(Context context) {
      context.getClass();
      this.context = context;
   }
}
