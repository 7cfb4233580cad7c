/*
 * Lists the three counting states a UK scoreboard's status can take, and holds one static
 * converter.
 */
package unnamed;

public enum UkCountStatus {
    Pending, CountingUnderway, CountingComplete;

    public static final AlexaLinkingTracker converter;

    static {
        converter = new AlexaLinkingTracker((byte) 14);
    }
}
