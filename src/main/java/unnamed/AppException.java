package unnamed;

/**
 * Base class for application-level exceptions.
 */
public abstract class AppException extends Exception {

    /**
     * Creates a new exception with a message.
     */
    public AppException(String message) {
        // The class is abstract, so callers throw a concrete subclass that carries this message.
        super(message);
    }
}
