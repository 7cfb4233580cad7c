/*
 * Cancellation exception that carries an integer code; it sets no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestCancelledException
extends CancellationException {
    public final int code;

    public RequestCancelledException(int code) {
        this.code = code;
    }
}
