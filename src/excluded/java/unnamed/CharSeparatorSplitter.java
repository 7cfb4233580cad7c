/*
 * Scans the wrapped character sequence forward from a start position for a single separator
 * character. Returns the first matching index, or -1 when the end is reached without a match.
 */
package unnamed;

public final class CharSeparatorSplitter extends SplitterBase {
    public final ResultDispatcher2 strategy;

    public CharSeparatorSplitter(ResultDispatcher2 resultDispatcher2, CharSequence charSequence) {
        super(charSequence);
        this.strategy = resultDispatcher2;
    }

    @Override // unnamed.SplitterBase
    public final int indexOfSeparator(int i) {
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        ComposeHelpers.checkPositionIndex(i, length);
        while (i < length) {
            // The separator is read from the strategy's target on every pass, and the cast
            // requires that target to be a SeparatorMatcher.
            if (charSequence.charAt(i) == ((SeparatorMatcher) this.strategy.target).separator) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
