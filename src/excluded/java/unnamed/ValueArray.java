/*
 * Property-list array value whose equality compares elements in order.
 */
package unnamed;

import java.util.Arrays;

/** PropertyList Array Value container */
public final class ValueArray extends PropertyListValue {
    public PropertyListValue[] elements;

    public ValueArray() {}

    public ValueArray(int length) {
        this.elements = new PropertyListValue[length];
    }

    @Override
    public boolean equals(Object obj) {
        PropertyListValue[] elements = this.elements;

        if (obj == null) return false;

        boolean equals = obj.getClass().equals(ValueArray.class);
        if (equals) return Arrays.equals(((ValueArray) obj).elements, elements);

        // An argument that is not a ValueArray is first converted with fromObject. Any object that
        // converts to an array with equal elements therefore counts as equal.
        PropertyListValue object = fromObject(obj);
        equals = object.getClass().equals(ValueArray.class);
        if (equals) return Arrays.equals(((ValueArray) object).elements, elements);

        return false;
    }

    @Override
    public int hashCode() {
        // Both equals and hashCode read elements, which stays null after the no-argument
        // constructor. The hash is the deep hash plus 623.
        return Arrays.deepHashCode(elements) + 623;
    }

    /** Sets an element at the given index. */
    public void setElement(int index, PropertyListValue value) {
        // index must lie within the array's length, and elements must already be allocated by the
        // length constructor; otherwise this throws.
        elements[index] = PropertyListValue.fromObject(value);
    }
}
