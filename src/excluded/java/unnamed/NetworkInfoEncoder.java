/*
 * Encodes network information by writing its network type and then its mobile subtype into a
 * TypedFieldWriter, each under its own descriptor. The source must be a NetworkInfoValue, or the
 * casts fail.
 */
package unnamed;

public final class NetworkInfoEncoder implements ObjectEncoder {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object source, Object target) {
        NetworkInfoSource info = (NetworkInfoSource) source;
        TypedFieldWriter writer = (TypedFieldWriter) target;
        writer.putObject(NETWORK_TYPE, ((NetworkInfoValue) info).networkType);
        writer.putObject(MOBILE_SUBTYPE, ((NetworkInfoValue) info).mobileSubtype);
    }
}
