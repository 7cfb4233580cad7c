/*
 * Inline text style kinds, covering emphasis, links and three heading levels.
 */
package unnamed;

public enum TextStyle3 {
    BOLD,
    ITALIC,
    LINK,
    BOLD_ITALIC,
    HEADING,
    CROSSHEAD,
    SUBHEADING;

    TextStyle3() {
    }
}
