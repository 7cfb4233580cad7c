/*
 * Gives reflective get and set access to the int flags field of FlagsHolder, boxing it on read and
 * converting any Number to int on write; FLAGS is the shared instance.
 */
package unnamed;

public final class FlagsProperty4 extends MutablePropertyRef {

    public static final FlagsProperty4 FLAGS = new FlagsProperty4(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsHolder) receiver).flags;
    }

    public FlagsProperty4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
