/*
 * Rejects input that has an unpaired surrogate; the message comes from CacheMode.format with both
 * ints.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(CacheMode.format("Unpaired surrogate at index ", i, i2, ""));
    }
}
