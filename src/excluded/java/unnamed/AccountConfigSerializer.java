/*
 * Converts AccountConfig values to and from a serialized form, using one static descriptor of
 * seven named elements. deserialize reads the elements the decoder reports, keeps each value in a
 * local and sets one bit per index, then builds AccountConfig from those locals and the bit mask.
 * serialize opens a composite encoder and leaves the field writing to
 * AccountConfig.write$Self$sport. createChildSerializers lists one serializer per element in the
 * same index order, taking index 2 from AccountConfig.$childSerializers.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.remoteconfig.sport.AccountConfig;

public final class AccountConfigSerializer implements Serializer {
    /**
     * The static block passes this instance into the descriptor, so this field has to be
     * initialized before that block runs.
     */
    public static final AccountConfigSerializer INSTANCE = new AccountConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registration order fixes each element's index, from 0 for enabled to 6 for registrarURL,
        // and both the switch in deserialize and createChildSerializers rely on it; clientId is
        // the only name paired with true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.AccountConfig", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.j("enabled", false);
        pluginGeneratedSerialDescriptor.j("clientId", true);
        pluginGeneratedSerialDescriptor.j("cookiesToClearOnSignOut", false);
        pluginGeneratedSerialDescriptor.j("idctaConfigUrl", false);
        pluginGeneratedSerialDescriptor.j("registrarProductName", false);
        pluginGeneratedSerialDescriptor.j("registrarAPIKey", false);
        pluginGeneratedSerialDescriptor.j("registrarURL", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AccountConfigSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = AccountConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.c(descriptor1);
        LazySerializer[] lazySerializerArr = AccountConfig.$childSerializers;
        boolean loopRunning = true;
        Object cookiesToClearOnSignOut;
        Object registrarUrl;
        int elementIndex;
        String clientId_String;
        boolean enabled_Boolean = false;
        Object clientId_Object = null;
        Object idctaConfigUrl_Object = null;
        Object registrarProductName_Object = null;
        Object registrarApiKey_Object = null;
        Object registrarUrl_Object = null;
        // Records which indices were read: bit n is set when element n arrives, so reading only
        // enabled and cookiesToClearOnSignOut gives 0x01 | 0x04 = 0x05.
        int bitMask = 0;
        Object cookies_Object = null;
        while (loopRunning) {
            elementIndex = composite.j(descriptor1);
            switch (elementIndex) {
                // An index of -1 ends the loop, indices 0 to 6 follow the descriptor order, and
                // any other index goes to ErrorUtils.throwUnknownField.
                case -1:
                    loopRunning = false;
                    break;
                case 0:
                    enabled_Boolean = composite.y(descriptor1, 0);
                    bitMask |= 0x01;
                    break;
                case 1:
                    clientId_Object = composite.n(descriptor1, 1);
                    bitMask |= 0x02;
                    break;
                case 2:
                    // The list is decoded with the lazily resolved child serializer at index 2,
                    // and the value decoded so far is passed back in.
                    cookies_Object = composite.r(descriptor1, 2, (DeserializationStrategy) lazySerializerArr[2].getValue(), cookies_Object);
                    bitMask |= 0x04;
                    break;
                case 3:
                    idctaConfigUrl_Object = composite.n(descriptor1, 3);
                    bitMask |= 0x08;
                    break;
                case 4:
                    registrarProductName_Object = composite.n(descriptor1, 4);
                    bitMask |= 0x10;
                    break;
                case 5:
                    registrarApiKey_Object = composite.n(descriptor1, 5);
                    bitMask |= 0x20;
                    break;
                case 6:
                    registrarUrl_Object = composite.n(descriptor1, 6);
                    bitMask |= 0x40;
                    break;
                default:
                    ErrorUtils.throwUnknownField(elementIndex);
                    return null;
            }
        }
        composite.b(descriptor1);

        clientId_String = (String) clientId_Object;
        cookiesToClearOnSignOut = cookies_Object;
        String idctaConfigUrl_String = (String) idctaConfigUrl_Object;
        String registrarProductName_String = (String) registrarProductName_Object;
        String registrarApiKey_String = (String) registrarApiKey_Object;
        registrarUrl = registrarUrl_Object;
        // Elements that were never read keep their initial null or false, and the bit mask passed
        // first records which elements were actually read.
        return new AccountConfig(bitMask, enabled_Boolean, clientId_String, (List) cookiesToClearOnSignOut, idctaConfigUrl_String, registrarProductName_String, registrarApiKey_String, (String) registrarUrl, null);
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        AccountConfig value1 = (AccountConfig) value;
        value1.getClass();
        SerialDescriptor descriptor1 = AccountConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginValue(descriptor1);
        AccountConfig.write$Self$sport(value1, composite, descriptor1);
        composite.b(descriptor1);
    }

    @Override
    public SerializableType[] createChildSerializers() {
        LazySerializer[] lazySerializerArr = AccountConfig.$childSerializers;
        // The order must match the descriptor indices: index 0 is boolean, index 2 uses the lazily
        // held child serializer, and the rest are strings.
        return new SerializableType[]{BooleanSerializer.a, StringSerializer.a, (SerializableType) lazySerializerArr[2].getValue(), StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a};
    }
}
