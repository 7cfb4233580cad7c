/*
 * Value accessor that reads by treating the value as a ValueHolder and returning its content; its
 * value type is always ValueTypes.shared, and its source is the one given at construction.
 */
package unnamed;

public final class ReadAccessor extends ValueAccessor {
    @Override
    public final ValueSource getSource() {
        return this.source;
    }

    @Override
    public final Value getValueType() {
        return ValueTypes.shared;
    }
    public final ValueSource source;

    @Override
    public final Object read(Value value) {
        ValueHolder holder = (ValueHolder) value;
        // A null value fails here with NullPointerException.
        holder.getClass();
        return holder.get();
    }

    public ReadAccessor(ValueSource source) {
        this.source = source;
    }
}
