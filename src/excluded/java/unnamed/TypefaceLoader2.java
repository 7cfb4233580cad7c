/*
 * Shared singleton that builds its ComposeHelpers3 base with the argument 0 and adds nothing else.
 */
package unnamed;

public final class TypefaceLoader2 extends ComposeHelpers3 {
    public static final TypefaceLoader2 INSTANCE = new TypefaceLoader2();


    public TypefaceLoader2() {
        super(0);
    }
}
