/*
 * Lists three argument styles with two flags: NO_ARGUMENTS sets neither, UNLESS_EMPTY sets only
 * parenthesizeUnlessEmpty, and ALWAYS_PARENTHESIZED sets both.
 */
package unnamed;

public enum ArgumentsStyle {
    NO_ARGUMENTS(false),
    UNLESS_EMPTY(true),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean parenthesizeUnlessEmpty;
    public final boolean alwaysParenthesized;

    ArgumentsStyle(boolean parenthesize) {
        this(parenthesize, false);
    }

    ArgumentsStyle(boolean parenthesize, boolean always) {
        this.parenthesizeUnlessEmpty = parenthesize;
        this.alwaysParenthesized = always;
    }
}
