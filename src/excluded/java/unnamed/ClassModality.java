/*
 * Enumerates four class modalities and holds a shared CallbackSink built with a fixed byte
 * argument.
 */
package unnamed;

public enum ClassModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final CallbackSink DEFAULT_FLAGS = new CallbackSink((byte) 28);
}
