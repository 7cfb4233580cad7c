/*
 * Serializes a FunctionCallNode as a structure of two elements: name as a string at index 0 and
 * arguments as a list at index 1, each element handled by QueryValueSerializer. write emits both
 * in index order. read accepts them in any order until the reader returns -1 and records which
 * arrived in a bitmask that goes to the constructor. A single shared INSTANCE and descriptor are
 * created at class load.
 */
package unnamed;

import java.util.List;

public final class FunctionCallSerializer implements ClassSerializer {

    public static final FunctionCallSerializer INSTANCE;
    private static final GeneratedDescriptor descriptor;

    static {
        FunctionCallSerializer sp = new FunctionCallSerializer();
        INSTANCE = sp;
        // The descriptor is built with two element slots and then gets its two elements, in the
        // index order used by write and read.
        GeneratedDescriptor sp2 = new GeneratedDescriptor("com.welredor.queryengine.interpreter.QJson.FunctionCall", sp, 2);
        sp2.addElement("", false);
        sp2.addElement("", false);
        descriptor = sp2;
    }

    @Override
    public final TypeDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter writer, Object obj) {
        FunctionCallNode functionCall = (FunctionCallNode) obj;
        GeneratedDescriptor descriptor2 = descriptor;
        StructureWriter structureWriter = writer.beginStructure(descriptor2);
        structureWriter.writeString(descriptor2, 0, functionCall.name);
        // A new list serializer is built on each call; the same construction appears in read and
        // elementSerializers.
        structureWriter.writeSerializable(descriptor2, 1, new ElementListSerializer(QueryValueSerializer.INSTANCE, (byte) 0), functionCall.arguments);
        structureWriter.finish(descriptor2);
    }

    @Override
    public final SerializableType[] typeArgumentSerializers() {
        // No type parameters, so no type-argument serializers.
        return Accessibility.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object read(ValueReader reader) {
        GeneratedDescriptor descriptor2 = descriptor;
        StructureReader structureReader = reader.beginStructure(descriptor2);
        boolean reading = true;
        Object obj = null;
        String name = null;
        // Bit 1 marks name and bit 2 marks arguments. Input with only a name yields 1 and leaves
        // obj null.
        int seenMask = 0;
        while (reading) {
            int index = structureReader.nextIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = structureReader.readString(descriptor2, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // An index other than -1, 0 or 1 is reported to SerializationErrors and ends
                    // the read with null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                // The value read so far goes in as the previous value when index 1 appears more
                // than once.
                obj = structureReader.readSerializable(descriptor2, 1, new ElementListSerializer(QueryValueSerializer.INSTANCE, (byte) 0), obj);
                seenMask |= 2;
            }
        }
        structureReader.finish(descriptor2);
        return new FunctionCallNode(name, (List) obj, seenMask);
    }

    @Override
    public final SerializableType[] elementSerializers() {
        // Order matches the descriptor's element indices.
        return new SerializableType[]{TextSerializer.INSTANCE, new ElementListSerializer(QueryValueSerializer.INSTANCE, (byte) 0)};
    }
}
