/*
 * A property accessor that reads and writes OffsetParts.offsetMinutes through a shared singleton.
 */
package unnamed;

public final class OffsetMinutesOfHourProperty extends PropertyBase {
    /**
     * The owner class, property name and getter signature are passed to PropertyBase, and the
     * flags are 0.
     */
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(OffsetParts.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((OffsetParts) obj).offsetMinutes;
    }

    @Override
    public final void set(Object obj, Object value) {
        ((OffsetParts) obj).offsetMinutes = (Integer) value;
    }
}
