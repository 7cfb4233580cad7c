/*
 * Reads and writes a Config object as a structure of 17 named elements, each marked optional in
 * the descriptor. Deserializing walks the decoder element by element, keeps each decoded value in
 * a local, and ORs one bit per element index into a mask. The mask and all values then go to the
 * Config constructor. Serializing hands the whole write to Config's own write method, between
 * beginValue and endStructure. The descriptor built in the static block fixes the element order
 * shared by deserialize, childSerializers and that write method.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.authtoolkit.Config;

public final class ConfigSerializer implements Serializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor constructor.
     */
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();
    /**
     * Built once in the static initializer and returned by getDescriptor; every structure begin
     * and end call in this class uses it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The same descriptor must be passed to beginStructure, every decode call and
        // endStructure.
        SerialDescriptor desc = ConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Lazily resolved serializers for the list elements; only slots 5, 6, 8 and 12 to 15 are
        // read here.
        final LazySerializer[] sArr = Config.$childSerializers;

        // Elements that never appear in the input keep these null, zero or false values.
        String monitoringEndpoint = null;
        // Bit i is set when element i is decoded. For example, decoding only scope (index 16) and
        // tokenReplicationTime (index 1) leaves 65536 | 2 = 65538.
        int bitmask = 0;
        int tokenReplicationTime = 0;
        int circuitBreakerDurationSeconds = 0;
        String idUpsellEndpoint = null;
        String experimentationEndpoint = null;
        List cookieBlocklist = null;
        List customTabAllowList = null;
        String fallbackCustomTab = null;
        List sonosAllowlist = null;
        boolean federatedAuthEnabled = false;
        boolean isOtsiEnabled = false;
        boolean trackPersonalisationDisabledUsers = false;
        List credentialManagerApps = null;

        List autoSignInEnabled = null;
        List autoSignInPackageList = null;
        List nativeSignInEnabled = null;
        String scope = null;

        // The loop runs until the decoder returns -1, which means no elements are left; elements
        // may arrive in any order.
        boolean isDeserializationRunning = true;
        while (isDeserializationRunning) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    isDeserializationRunning = false;
                    break;
                case 0:
                    monitoringEndpoint = compositeDecoder.decodeStringElement(desc, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    tokenReplicationTime = compositeDecoder.decodeIntElement(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    circuitBreakerDurationSeconds = compositeDecoder.decodeIntElement(desc, 2);
                    bitmask |= 4;
                    break;
                case 3:
                    idUpsellEndpoint = compositeDecoder.decodeStringElement(desc, 3);
                    bitmask |= 8;
                    break;
                case 4:
                    experimentationEndpoint = compositeDecoder.decodeStringElement(desc, 4);
                    bitmask |= 16;
                    break;
                case 5:
                    // The current list is passed as the previous value, so a repeated key gives
                    // the decoder the earlier result.
                    cookieBlocklist = (List)compositeDecoder.decodeSerializableElement(desc, 5, (DeserializationStrategy)sArr[5].getValue(), cookieBlocklist);
                    bitmask |= 32;
                    break;
                case 6:
                    customTabAllowList = (List)compositeDecoder.decodeSerializableElement(desc, 6, (DeserializationStrategy)sArr[6].getValue(), customTabAllowList);
                    bitmask |= 64;
                    break;
                case 7:
                    fallbackCustomTab = compositeDecoder.decodeStringElement(desc, 7);
                    bitmask |= 128;
                    break;
                case 8:
                    sonosAllowlist = (List)compositeDecoder.decodeSerializableElement(desc, 8, (DeserializationStrategy)sArr[8].getValue(), sonosAllowlist);
                    bitmask |= 256;
                    break;
                case 9:
                    federatedAuthEnabled = compositeDecoder.decodeBooleanElement(desc, 9);
                    bitmask |= 512;
                    break;
                case 10:
                    isOtsiEnabled = compositeDecoder.decodeBooleanElement(desc, 10);
                    bitmask |= 1024;
                    break;
                case 11:
                    trackPersonalisationDisabledUsers = compositeDecoder.decodeBooleanElement(desc, 11);
                    bitmask |= 2048;
                    break;
                case 12:
                    credentialManagerApps = (List)compositeDecoder.decodeSerializableElement(desc, 12, (DeserializationStrategy)sArr[12].getValue(), credentialManagerApps);
                    bitmask |= 4096;
                    break;
                case 13:
                    autoSignInEnabled = (List)compositeDecoder.decodeSerializableElement(desc, 13, (DeserializationStrategy)sArr[13].getValue(), autoSignInEnabled);
                    bitmask |= 8192;
                    break;
                case 14:
                    autoSignInPackageList = (List)compositeDecoder.decodeSerializableElement(desc, 14, (DeserializationStrategy)sArr[14].getValue(), autoSignInPackageList);
                    bitmask |= 16384;
                    break;
                case 15:
                    nativeSignInEnabled = (List)compositeDecoder.decodeSerializableElement(desc, 15, (DeserializationStrategy)sArr[15].getValue(), nativeSignInEnabled);
                    bitmask |= 32768;
                    break;
                case 16:
                    scope = compositeDecoder.decodeStringElement(desc, 16);
                    bitmask |= 65536;
                    break;
                // Any index outside 0 to 16 goes to VariantHolder.throwUnknownField. No Config is
                // built, and endStructure is not called on this path.
                default:
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }

        // Called only after the loop has ended on -1.
        compositeDecoder.endStructure(desc);

        // The mask comes first, then the values in descriptor order. The trailing argument is
        // always null.
        return new Config(bitmask, monitoringEndpoint, tokenReplicationTime, circuitBreakerDurationSeconds, idUpsellEndpoint, experimentationEndpoint,
                cookieBlocklist, customTabAllowList, fallbackCustomTab, sonosAllowlist, federatedAuthEnabled, isOtsiEnabled,
                trackPersonalisationDisabledUsers, credentialManagerApps, autoSignInEnabled, autoSignInPackageList, nativeSignInEnabled, scope,
                null);
    }

    /**
     * The order of the returned serializers must match the element indices: strings at 0, 3, 4, 7
     * and 16, ints at 1 and 2, booleans at 9 to 11, and the lazily held list serializers at the
     * other slots.
     */
    @Override
    public final SerializableType[] childSerializers() {
        // getValue resolves each lazy list serializer on use.
        final LazySerializer[] sArr = Config.$childSerializers;
        return new SerializableType[] {
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            (SerializableType)sArr[5].getValue(),
            (SerializableType)sArr[6].getValue(),
            StringSerializer.INSTANCE,
            (SerializableType)sArr[8].getValue(),
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            (SerializableType)sArr[12].getValue(),
            (SerializableType)sArr[13].getValue(),
            (SerializableType)sArr[14].getValue(),
            (SerializableType)sArr[15].getValue(),
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ConfigSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        Config config = (Config)value;
        // A null value throws NullPointerException here, before any encoding starts.
        config.getClass();
        SerialDescriptor desc = ConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginValue(desc);
        // Config writes its own fields through the composite encoder, using this descriptor's
        // indices.
        Config.write$Self$authtoolkitlibrary_release(config, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    static {
        // The serial name and element count of 17 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.authtoolkit.Config", INSTANCE, 17
        );
        // The order of these calls sets the element indices. The names are the wire keys and can
        // differ from the Kotlin-side field names, for example sonos_allow_packages_list at index
        // 8 feeds sonosAllowlist. The true flag marks each element as optional.
        serialDesc.addElement("monitoring_endpoint", true);
        serialDesc.addElement("token_replication_time", true);
        serialDesc.addElement("circuit_breaker_duration_seconds", true);
        serialDesc.addElement("id_upsell_endpoint", true);
        serialDesc.addElement("experimentation_endpoint", true);
        serialDesc.addElement("cookie_blocklist", true);
        serialDesc.addElement("custom_tab_allow_list", true);
        serialDesc.addElement("fallback_custom_tab", true);
        serialDesc.addElement("sonos_allow_packages_list", true);
        serialDesc.addElement("federated_auth_enabled", true);
        serialDesc.addElement("is_otsi_enabled", true);
        serialDesc.addElement("track_personalisation_disabled_users", true);
        serialDesc.addElement("credential_manager_enabled_apps", true);
        serialDesc.addElement("is_auto_signin_enabled", true);
        serialDesc.addElement("auto_signin_package_list", true);
        serialDesc.addElement("is_native_signin_enabled", true);
        serialDesc.addElement("scope", true);

        descriptor = serialDesc;
    }
}
