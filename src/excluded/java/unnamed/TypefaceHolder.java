/*
 * Shared singleton of ComposeHelpers3, constructed with the argument 0.
 */
package unnamed;

public final class TypefaceHolder extends ComposeHelpers3 {
    public static final TypefaceHolder INSTANCE = new TypefaceHolder();

    public TypefaceHolder() {
        super(0);
    }
}
