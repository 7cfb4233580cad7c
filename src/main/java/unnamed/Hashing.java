package unnamed;

/**
 * One step of a data class hash over a spacing mode: the first commit's StringHelpers.hashCombineObject (the mode's
 * hash added to the running result, times the multiplier) under the names Modifier3 (combine) and LinkBlockData (mix)
 * call it by.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(SpacingMode value, int result, int multiplier) {
        return StringHelpers.hashCombineObject(value, result, multiplier);
    }

    public static int mix(SpacingMode value, int result, int multiplier) {
        return StringHelpers.hashCombineObject(value, result, multiplier);
    }
}
