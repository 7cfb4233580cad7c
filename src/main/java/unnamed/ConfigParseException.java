package unnamed;

/** A config response that could not be parsed; the cause is the parser's own error. */
public final class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
