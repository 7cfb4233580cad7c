/*
 * A network failure that carries a subtype byte next to the error code given to
 * DataSourceException. Every constructor remaps code 2000 to 2001 when the subtype is 1.
 * fromIOException classifies an IOException into a code and wraps it.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends DataSourceException {
    public final byte errorSubtype;

    public NetworkException() {
        // The no-argument form fixes the subtype at 1 and sets no code here.
        this.errorSubtype = (byte) 1;
    }

    public NetworkException(String str, IOException iOException, int i, int i2) {
        // Only code 2000 is remapped: (2000, 1) gives 2001, (2000, 3) stays 2000, and any other
        // code passes through unchanged.
        super(str, iOException, i == 2000 ? (i2 != 1 ? 2000 : 2001) : i);
        this.errorSubtype = (byte) i2;
    }

    public NetworkException(String str, int i, int i2) {
        super(str, i == 2000 ? (i2 != 1 ? 2000 : 2001) : i);
        this.errorSubtype = (byte) i2;
    }

    public NetworkException(IOException iOException, int i, int i2) {
        super(i == 2000 ? (i2 != 1 ? 2000 : 2001) : i, iOException);
        this.errorSubtype = (byte) i2;
    }

    public static NetworkException fromIOException(IOException iOException, int i) {
        String message = iOException.getMessage();
        // SocketTimeoutException is tested before its supertype InterruptedIOException, so a
        // timeout gives 2002 and not 1004. Otherwise, a lower-cased message matching
        // "cleartext.*not permitted.*" gives 2007, and everything else gives 2001.
        int i2 = iOException instanceof SocketTimeoutException ? 2002 : iOException instanceof InterruptedIOException ? 1004 : (message == null || !ComposeUiUtils.toLowerAscii(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        // Code 2007 builds a CleartextNetworkException with subtype 1 and ignores i. Every other
        // code uses i as the subtype.
        return i2 == 2007 ? new CleartextNetworkException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", iOException, 2007, 1) : new NetworkException(iOException, i2, i);
    }
}
