package unnamed.responses;

/**
 * A coded response message as ResponseHandler reads it (its code chooses whether the payload is
 * handed on). Another shape than the app's bus-message marker unnamed.Message3; ResponseHandler
 * reaches this one through a single-type import, which shadows the same-package name.
 */
public class Message3 {
    public final int code;
    public final Object payload;

    public Message3(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
