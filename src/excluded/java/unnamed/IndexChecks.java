/*
 * Holds a static check that rejects a toIndex above size, while a toIndex equal to size passes.
 */
package unnamed;

public class IndexChecks {
    public IndexChecks() {}

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            ResultMapper.throwIndexOutOfBounds(StringHelpers.buildFiveParts(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public IndexChecks(int value) {}
}
