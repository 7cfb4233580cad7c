/*
 * Passes payloads of responses with code 3, 4 or 5 to the delegate sink and reports them as
 * handled; exceptions are never ignored.
 */
package unnamed;

import unnamed.responses.Message3;

public final class ResponseHandler implements ErrorListener {
    public final Sink2 delegate;

    public ResponseHandler(Sink2 delegate) { this.delegate = delegate; }

    @Override
    public final boolean shouldIgnore(Exception message) {
        return false;
    }

    @Override
    public final boolean handleResponse(Message3 message) {
        int b = message.code;
        // Any other code, such as 2, returns false without emitting anything.
        if (b == 3 || b == 4 || b == 5) { this.delegate.emit(message.payload); return true; }
        return false;
    }
}
