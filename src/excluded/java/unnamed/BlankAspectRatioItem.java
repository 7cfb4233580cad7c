/*
 * A blank item fixed at aspect ratio 0.5625: every instance equals every other, hashes alike and
 * prints the same, since no state takes part.
 */
package unnamed;

public final class BlankAspectRatioItem extends BufferingCounterPair {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BlankAspectRatioItem && Float.compare(0.5625f, 0.5625f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.5625f);
    }

    @Override
    public final String toString() {
        return "Blank(aspectRatio=0.5625)";
    }

    public BlankAspectRatioItem() {
        super("", new AspectRatioConfig(null));
    }
}
