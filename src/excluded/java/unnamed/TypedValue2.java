/*
 * Every instance reports one ClassKey, built once at class load from TypedValue2's class, as its
 * type.
 */
package unnamed;

public final class TypedValue2 implements TypedElement {
    public static final ClassKey TYPE_KEY;

    static {
        ClassKey key = new ClassKey(ClassReflector.instance.classOf(TypedValue2.class));
        TYPE_KEY = key;
    }

    public ValueState state;

    @Override
    public final ClassKey getType() {
        return TYPE_KEY;
    }
}
