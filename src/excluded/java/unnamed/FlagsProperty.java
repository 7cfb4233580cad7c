/*
 * Property reference for the int flags field of a FlagsOwner. get boxes the field as an Integer,
 * setFlags stores the int value of any Number it is given, and FLAGS_PROPERTY is the shared
 * instance.
 */
package unnamed;

public final class FlagsProperty extends PropertyReferenceBase {
    public static final FlagsProperty FLAGS_PROPERTY = new FlagsProperty(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }

    @Override
    public final Object get(Object owner) {
        return Integer.valueOf(((FlagsOwner) owner).flags);
    }

    @Override
    public final void setFlags(Object owner, Object obj) {
        ((FlagsOwner) owner).flags = ((Number) obj).intValue();
    }
}
