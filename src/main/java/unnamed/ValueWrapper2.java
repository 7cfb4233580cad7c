/*
 * A Lazy whose value is fixed when it is made. The string constructor parses a non-null string
 * through StateTwentyTwoLayoutHelper.fromString and stores null otherwise, and the object
 * constructor stores its argument unchanged with kind 2.
 */
package unnamed;

import java.io.Serializable;

public final class ValueWrapper2 implements kotlin.Lazy, Serializable {
    public final byte kind;
    public final Object value;

    public ValueWrapper2(String lazy, byte kind) {
        this.kind = kind;
        // Both branches parse the same way, so kind affects only toString.
        switch (kind) {
            case 1:
                this.value = lazy != null ? StateTwentyTwoLayoutHelper.fromString(lazy) : null;
                break;
            default:
                this.value = lazy != null ? StateTwentyTwoLayoutHelper.fromString(lazy) : null;
                break;
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    // The value is given or parsed when the wrapper is made, so it is always there.
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        // Only kind 2 prints the held value; every other kind falls back to Object's default text.
        switch (this.kind) {
            case 2:
                return String.valueOf(this.value);
            default:
                return super.toString();
        }
    }

    public ValueWrapper2(Object obj) {
        this.kind = (byte) 2;
        this.value = obj;
    }
}
