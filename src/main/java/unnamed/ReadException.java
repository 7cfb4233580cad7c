/*
 * IOException subtype that carries only a message, passed straight to the superclass.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException(String str) {
        super(str);
    }
}
