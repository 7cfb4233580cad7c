/*
 * Value wrapper for a PresentationScreen. Equality and hashing delegate to the screen, and
 * toString prints it as LegacyPresentation(screen=...).
 */
package unnamed;

public final class LegacyPresentation2 implements LinkPresentation {
    public final PresentationScreen screen;

    public LegacyPresentation2(PresentationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // An object of any other class, null included, is unequal. The screen must be
            // non-null, or equals and hashCode throw.
            return (obj instanceof LegacyPresentation2) && this.screen.equals(((LegacyPresentation2) obj).screen);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegacyPresentation(screen=");
        sb.append(this.screen);
        sb.append(')');
        return sb.toString();
    }
}
