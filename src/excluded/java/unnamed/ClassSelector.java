/*
 * Maps a byte kind to one of three concrete classes. It exposes shared instances for kinds 0, 1
 * and 2, and two pairings of BaseType with a subtype plus a helper object.
 */
package unnamed;

public final class ClassSelector {

    public static final ClassSelector KIND_DEFAULT = new ClassSelector((byte) 0);

    public static final ClassPair TYPE_ONE_PAIR = new ClassPair(BaseType.class, TypeOne.class, new ClassPairFactory((byte) 13));
    public static final ClassSelector KIND_1 = new ClassSelector((byte) 1);

    public static final ClassSelector KIND_2 = new ClassSelector((byte) 2);
    public static final ClassPair TYPE_THREE_PAIR = new ClassPair(BaseType.class, TypeThree.class, new KeyParserSerializer((byte) 20));

    public final byte kind;

    public ClassSelector(byte kind) {
        this.kind = kind;
    }

    public final Class resolveClass() {
        switch (this.kind) {
            case 0:
                return TypeOne.class;
            case 1:
                return TypeTwo.class;
            // Any kind other than 0 or 1, including negative values, resolves to TypeThree.
            default:
                return TypeThree.class;
        }
    }

}
