/*
 * Singleton subclass that passes 0 to its superclass constructor.
 */
package unnamed;

public final class TypefaceLoader extends ComposeHelpers3 {
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();

    public TypefaceLoader() {
        super(0);
    }
}
