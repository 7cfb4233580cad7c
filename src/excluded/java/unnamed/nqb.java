/*
 * IOException that keeps the reset code in d and also puts it into the message text.
 */
package unnamed;

import java.io.IOException;

public final class nqb extends IOException {
   public final to3 d;

   public nqb(to3 code) {
      super("stream was reset: " + code);
      this.d = code;
   }
}
