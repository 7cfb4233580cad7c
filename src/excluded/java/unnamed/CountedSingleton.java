/*
 * Shared instance of a CountedBase built with a count of 3.
 */
package unnamed;

public final class CountedSingleton extends CountedBase {
    public static final CountedSingleton instance = new CountedSingleton(3);

    public CountedSingleton(int count) {
        super(count);
    }
}
