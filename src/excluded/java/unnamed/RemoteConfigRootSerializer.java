/*
 * Encodes and decodes RemoteConfigRootModel as a two-element structure: data at index 0 through
 * NestedSerializer, and contentType at index 1 as a string. The shared instance and descriptor are
 * created once in the static initializer.
 */
package unnamed;

public final class RemoteConfigRootSerializer implements GeneratedSerializer {
    public static final RemoteConfigRootSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        RemoteConfigRootSerializer remoteConfigRootSerializer = new RemoteConfigRootSerializer();
        instance = remoteConfigRootSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.search.config.data.models.RemoteConfigRoot", remoteConfigRootSerializer, 2);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("contentType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RemoteConfigRootModel remoteConfigRoot = (RemoteConfigRootModel) obj;
        remoteConfigRoot.getClass();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, NestedSerializer.instance, remoteConfigRoot.data);
        beginStructure.encodeStringElement(descriptor, 1, remoteConfigRoot.contentType);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bitmask of elements seen: 1 for data and 2 for contentType. For example, input with both
        // elements gives 3, and input with only contentType gives 2, passed to the model
        // constructor.
        int i = 0;
        DataModel obj = null;
        String str = null;
        boolean z = true;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex2 == -1) {
                z = false;
            } else if (decodeElementIndex2 == 0) {
                // The previously decoded value is passed in as the old value, so a repeated data
                // element is decoded against it.
                obj = (DataModel) beginStructure.decodeSerializableElement(descriptor, 0, NestedSerializer.instance, obj);
                i |= 1;
            } else if (decodeElementIndex2 == 1) {
                str = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else {
                ErrorUtils.throwUnknownField(decodeElementIndex2);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new RemoteConfigRootModel(i, obj, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices in the descriptor.
        return new KSerializer[]{NestedSerializer.instance, StringSerializer.INSTANCE};
    }
}
