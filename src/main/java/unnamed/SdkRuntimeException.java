package unnamed;

/**
 * Neither constructor sets a message or a cause.
 */
public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException() {
    }

    // The argument is ignored.
    public SdkRuntimeException(int marker) {
    }
}
