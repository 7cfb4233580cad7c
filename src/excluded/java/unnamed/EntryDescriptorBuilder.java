/*
 * Builds a two-element descriptor. When invoked with an AnalyticsEvent3, it adds one element
 * described by the first serializer's descriptor, then one described by the second's, and returns
 * Unit. The byte kind, set in the constructor along with the two serializers, only chooses the
 * element names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class EntryDescriptorBuilder implements Function1 {

    public final byte kind;

    public final SerializableType keySerializer;

    public final SerializableType valueSerializer;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DescriptorProvider valueSerializer = this.valueSerializer;
        DescriptorProvider keySerializer = this.keySerializer;
        AnalyticsEvent3 event = (AnalyticsEvent3) obj;
        // Kind 0 names the elements "key" and "value"; any other byte, such as 1, names them
        // "first" and "second".
        switch (kind) {
            case 0: {
                SerialDescriptor descriptor = keySerializer.getDescriptor();
                // Neither element carries annotations, so both get the shared empty list.
                EmptyList emptyList = EmptyList.INSTANCE;
                event.addElement("key", descriptor, emptyList);
                event.addElement("value", valueSerializer.getDescriptor(), emptyList);
                return Unit.INSTANCE;
            }
            default: {
                SerialDescriptor descriptor = keySerializer.getDescriptor();
                EmptyList emptyList = EmptyList.INSTANCE;
                event.addElement("first", descriptor, emptyList);
                event.addElement("second", valueSerializer.getDescriptor(), emptyList);
                return Unit.INSTANCE;
            }
        }
    }

    public EntryDescriptorBuilder(SerializableType kSerializer1, SerializableType kSerializer2, byte b) {
        this.kind = b;
        this.keySerializer = kSerializer1;
        this.valueSerializer = kSerializer2;
    }
}
