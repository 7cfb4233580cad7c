/*
 * Computes one lazily built value of a plugin-generated serial descriptor, chosen by mode. Mode 0
 * gives the child serializers, mode 1 the descriptors of the type-parameter serializers, and any
 * other mode a structure hash. The hash mode reads the descriptor's k property.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyDescriptorSupplier implements Function0 {
    public final byte mode;
    public final PluginGeneratedSerialDescriptor descriptor;

    public LazyDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, byte mode) {
        this.mode = mode;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (mode) {
            case 0:
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.generatedSerializer;
                // Without a generated serializer, an empty serializer array is returned.
                return generatedSerializer != null ? generatedSerializer.childSerializers() : Accessibility.EMPTY_SERIALIZERS;
            case 1:
                ArrayList arrayList = null;
                GeneratedSerializer generatedSerializer2 = pluginGeneratedSerialDescriptor.generatedSerializer;
                // With no generated serializer the list stays null, and that null is passed on to
                // toDescriptorArray.
                if (generatedSerializer2 != null) {
                    KSerializer[] typeSerializers = generatedSerializer2.typeParametersSerializers();
                    arrayList = new ArrayList<>(typeSerializers.length);
                    for (KSerializer kSerializer : typeSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return MiscUtils2.toDescriptorArray(arrayList);
            default:
                // Every mode other than 0 and 1 ends here and hashes the descriptor together with
                // the descriptor array held by k.
                return Operations.computeStructureHash(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) pluginGeneratedSerialDescriptor.k.getValue());
        }
    }
}
