/*
 * Android runtime exception that carries only a message, passed to its superclass.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class PlatformRuntimeException extends AndroidRuntimeException {
    public PlatformRuntimeException(String str) {
        super(str);
    }
}
