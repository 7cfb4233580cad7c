/*
 * Reflective mutable property reference for fractionOfSecond on DateTimeFields. get and set go
 * through the object's getter and setter, not a field. A value that is not a DecimalFraction fails
 * the cast in set. One shared INSTANCE exists.
 */
package unnamed;

public final class FractionOfSecondProperty extends MutablePropertyRef {
    public static final FractionOfSecondProperty INSTANCE = new FractionOfSecondProperty(DateTimeFields.class, "fractionOfSecond",
            "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);

    public FractionOfSecondProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object value) {
        ((DateTimeFields) obj).setFractionOfSecond((DecimalFraction) value);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateTimeFields) obj).getFractionOfSecond();
    }
}
