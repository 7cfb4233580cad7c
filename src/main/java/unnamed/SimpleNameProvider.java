/*
 * Singleton DescribableValue whose name is this class's own simple name.
 */
package unnamed;

public final class SimpleNameProvider implements DescribableValue {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

    @Override // unnamed.DescribableValue
    public final String getName() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
