/*
 * A single shared failure value: every UnrecoverableFailure equals every other, all share one
 * fixed hash code, and toString returns the class name.
 */
package unnamed;

public final class UnrecoverableFailure extends SharedUtils {
    public static final UnrecoverableFailure INSTANCE = new UnrecoverableFailure();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UnrecoverableFailure)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -565341177;
    }

    @Override
    public final String toString() {
        return "UnrecoverableFailure";
    }
}
