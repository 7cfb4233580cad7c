/*
 * Value wrapper around one packed int of keyboard modifier state; equality and hashing use only
 * that int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof PointerKeyboardModifiers) {
            int i = ((PointerKeyboardModifiers) obj).packedValue;
            if (this.packedValue == i) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // The helper receives the packed int with a prefix and a closing parenthesis, giving text
        // such as PointerKeyboardModifiers(packedValue=3).
        return StringHelpers.concatIntAndStrings(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
