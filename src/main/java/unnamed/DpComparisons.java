package unnamed;

/** Dp's compareTo for dp values held as Floats (Dp.compareTo compares the two values). */
public final class DpComparisons {
    private DpComparisons() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
