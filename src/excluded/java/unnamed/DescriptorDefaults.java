/*
 * Builds two shared descriptors once at class load, each keyed by a MapPutIfAbsent of its kind
 * singleton and that kind's name.
 */
package unnamed;

public abstract class DescriptorDefaults
{
    public static final PrimaryDescriptor PRIMARY_DESCRIPTOR;
    public static final SecondaryDescriptor SECONDARY_DESCRIPTOR;
    
    static {
        PRIMARY_DESCRIPTOR = new PrimaryDescriptor(new MapPutIfAbsent(PrimaryKind.INSTANCE, PrimaryKind.INSTANCE.getName()), null, 14);
        SECONDARY_DESCRIPTOR = new SecondaryDescriptor(new MapPutIfAbsent(SecondaryKind.INSTANCE, SecondaryKind.INSTANCE.getName()), 12, null, 56);
    }
}
