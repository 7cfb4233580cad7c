/*
 * Wraps a Duration2 as a NumericDirective on DirectiveFields.PRIMARY, and compares and hashes by
 * that Duration2 alone, using reference equality.
 */
package unnamed;

public final class SpacingToken extends NumericDirective {
    public final Duration2 kind;

    public SpacingToken(Duration2 factor) {
        // ZERO passes 2 as the second argument and any other value passes 1; the third argument is
        // 2 only for SPACE and null otherwise.
        super(DirectiveFields.PRIMARY, factor == Duration2.ZERO ? 2 : 1, factor == Duration2.SPACE ? 2 : null);
        this.kind = factor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpacingToken) {
            Duration2 spacingToken = ((SpacingToken) obj).kind;
            if (this.kind == spacingToken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}
