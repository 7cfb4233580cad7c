/*
 * Serializes and deserializes RewriterConfig as a two-element structure, through one shared
 * instance and a descriptor built once at class load. serialize delegates field writing to
 * RewriterConfig.write$Self$sport between beginValue and endStructure. deserialize loops over
 * element indices itself and records which fields arrived in a bitmask passed to the
 * RewriterConfig constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.remoteconfig.sport.RewriterConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.RewriterHostMatcher;

public final class RewriterConfigSerializer implements Serializer {
    /**
     * Declared before the static block, which passes INSTANCE into the descriptor; if it were
     * moved below that block, the descriptor would receive null.
     */
    public static final RewriterConfigSerializer INSTANCE = new RewriterConfigSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * The serial descriptor for the RewriterConfig model.
     */
    static {
        PluginGeneratedSerialDescriptor nswDescriptor = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.nswapps.remoteconfig.sport.RewriterConfig",
                INSTANCE,
                2
        );
        // Element indices follow addElement order, so hostMatcher is 0 and pathRules is 1,
        // matching childSerializers and the cases in deserialize.
        nswDescriptor.addElement("hostMatcher", false);
        nswDescriptor.addElement("pathRules", false);
        descriptor = nswDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SerializableType[] childSerializers() {
        // The order must match the element indices. The pathRules serializer comes from
        // RewriterConfig.$childSerializers[1], the same source deserialize uses.
        return new SerializableType[]{
                RewriterHostMatcherSerializer.INSTANCE,
                (SerializableType)RewriterConfig.$childSerializers[1].getValue()
        };
    }

    @Override
    public void serialize(ValueWriter encoder, Object valueObjNoRequestDeadline) {
        RewriterConfig self = (RewriterConfig) valueObjNoRequestDeadline;
        CompositeEncoder encodedWriter = encoder.beginValue(descriptor);
        RewriterConfig.write$Self$sport(self, encodedWriter, descriptor);
        encodedWriter.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder parsed = decoder.beginStructure(descriptor);
        RewriterHostMatcher hostMatcher = null;
        List pathRules = null;
        int seen = 0;
        boolean isNotFinished = true;
        while (isNotFinished) {
            // Keep parsing until fully completed
            int elemIndex = parsed.decodeElementIndex(descriptor);
            switch (elemIndex) {
                case -1:
                    isNotFinished = false;
                    break;
                case 0:
                    hostMatcher = (RewriterHostMatcher) parsed.decodeSerializableElement(
                        descriptor,
                        0,
                        RewriterHostMatcherSerializer.INSTANCE,
                        hostMatcher
                    );
                    seen |= 1;
                    break;
                case 1:
                    pathRules = (List) parsed.decodeSerializableElement(
                        descriptor,
                        1,
                        (Factory)RewriterConfig.$childSerializers[1].getValue(),
                        pathRules
                    );
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to throwUnknownField.
                    VariantHolder.throwUnknownField(elemIndex);
                    return null;
            }
        }
        // Finish our object here
        parsed.endStructure(descriptor);
        // seen has bit 0 for hostMatcher and bit 1 for pathRules: both present gives 3, only
        // hostMatcher gives 1, and any missing field stays null.
        return new RewriterConfig(seen, hostMatcher, pathRules, null);
    }
}
