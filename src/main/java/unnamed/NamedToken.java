/*
 * Exception carrying a message where any two NamedToken instances are equal, and hashCode derives
 * from the class alone, keeping the two consistent.
 */
package unnamed;

public final class NamedToken extends AppException {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return other instanceof NamedToken;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ClassReflector.reflector.reflect(NamedToken.class).hashCode();
    }

    public NamedToken(String s) {
        super(s);
    }
}
