package unnamed;

import kotlin.text.Regex;

public final class UrlHostMatcher {
    // Matches names with a leading or trailing dot, or a decimal or hex last label.
    public static final Regex numericPattern = new Regex("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String text;
    public final HostType type;

    /**
     * Stores text and type as given; nothing is checked against numericPattern here.
     */
    public UrlHostMatcher(HostType type, String text) {
        this.text = text;
        this.type = type;
    }
}
