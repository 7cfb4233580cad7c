/*
 * Converts AboutPackages to and from a structured encoder/decoder format that has one field,
 * packages, a list whose element serializer comes from AboutPackages.$childSerializers.
 * Serializing opens a structure with the shared descriptor, lets AboutPackages.write$Self$app
 * write the field, then closes the structure. Deserializing reads element indices until the
 * decoder reports the end, then builds the object from the collected list and a presence bitmask.
 * One shared INSTANCE and one descriptor are created when the class loads.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages;

public final class AboutPackagesSerializer implements Serializer {
    public static final AboutPackagesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this instance and an element count of 1, and the packages
        // element is added with its optional flag false, so it is declared as required.
        AboutPackagesSerializer serializer = new AboutPackagesSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sport.mvvm.about.models.AboutPackages", serializer, 1);
        pluginDescriptor.addElement("packages", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        AboutPackages packages = (AboutPackages) value;
        // getClass() serves only as a null check: a null value throws NullPointerException before
        // any output is started.
        packages.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginValue(serialDesc);
        AboutPackages.write$Self$app(packages, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 records whether packages was read. A stream carrying the field ends with bitMask 1
        // and one without it ends with 0, and the constructor receives that mask.
        int bitMask = 0;
        List value = null;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] typeParametersSerializers = AboutPackages.$childSerializers;
        boolean flag = true;
        while (flag) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The earlier value is passed back, so a repeated index is decoded with the
                    // value already read.
                    value = (List) input.decodeSerializableElement(serialDesc, 0, (ElementDeserializer) typeParametersSerializers[0].getValue(), value);
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 goes to VariantHolder.throwUnknownField, and
                    // the null return is reached only if that call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        return new AboutPackages(bitMask, value, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{(SerializableType) AboutPackages.$childSerializers[0].getValue()};
    }
}
