/*
 * Serializes and deserializes Destination objects through a four-element descriptor: sourceFormat,
 * url, id and presentation, at indices 0 to 3. serialize delegates field writing to Destination's
 * generated writer between begin and end calls, while deserialize reads elements in whatever order
 * the decoder reports them and builds the object once the decoder signals the end.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation;

public final class DestinationSerializer implements Serializer {
    public static final DestinationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DestinationSerializer destinationSerializer = new DestinationSerializer();
        INSTANCE = destinationSerializer;
        // The element order here defines the indices used by deserialize and childSerializers; the
        // false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination", destinationSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("sourceFormat", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("presentation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        Destination destination = (Destination) obj;
        // Forces a NullPointerException on a null value before any output is started.
        destination.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = valueWriter.beginValue(serialDescriptor);
        Destination.write$Self$abl_model(destination, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = Destination.$childSerializers;
        Presentation presentation = null;
        String str = null;
        String str2 = null;
        SourceFormat sourceFormat = null;
        boolean z = true;
        // i is a bit mask of seen fields: 1 sourceFormat, 2 url, 4 id, 8 presentation. Example:
        // input with only url and id ends with i = 2 | 4 = 6.
        int i = 0;
        while (z) {
            int j = c.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // The value decoded so far is passed in as the previous value, so a repeated
                // element sees the earlier one.
                sourceFormat = (SourceFormat) c.decodeSerializableElement(serialDescriptor, 0, (Factory) lazySerializerArr[0].getValue(), sourceFormat);
                i |= 1;
            } else if (j == 1) {
                str = c.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (j == 2) {
                str2 = c.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (j != 3) {
                // An index outside 0 to 3 is reported through throwUnknownField; null is returned
                // only if that call comes back.
                ErrorUtils.throwUnknownField(j);
                return null;
            } else {
                presentation = (Presentation) c.decodeSerializableElement(serialDescriptor, 3, (Factory) lazySerializerArr[3].getValue(), presentation);
                i |= 8;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask is handed to the constructor alongside the values; the trailing null fills its
        // last parameter.
        return new Destination(i, sourceFormat, str, str2, presentation, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] lazySerializerArr = Destination.$childSerializers;
        // Order must match the descriptor indices: slots 0 and 3 come from Destination's lazy
        // serializers, 1 and 2 are strings.
        return new SerializableType[]{(SerializableType) lazySerializerArr[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (SerializableType) lazySerializerArr[3].getValue()};
    }
}
