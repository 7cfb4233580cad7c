/*
 * Holds a single string with value equality and a readable toString, and passes 2 to its parent's
 * constructor.
 */
package unnamed;

public final class StringValue extends RegistrationInfo {

    public final String value;

    public StringValue(String value) {
        super((byte) 2);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StringValue)) {
            return false;
        }

        StringValue otherValue = (StringValue) other;
        // Assumes value is non-null; a null value throws NullPointerException here and in
        // hashCode.
        return this.value.equals(otherValue.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StringValue(value=" + this.value + ")";
    }

}
