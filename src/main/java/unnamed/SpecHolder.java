/*
 * Holds one shared default instance, built once at class load with byte argument 23.
 */
package unnamed;

public abstract class SpecHolder {
    public static final AlexaLinkingTracker DEFAULT_SPEC = new AlexaLinkingTracker((byte) 23);
}
