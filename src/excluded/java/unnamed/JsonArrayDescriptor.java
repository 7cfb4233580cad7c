/*
 * Describes the JSON array type as a list with one element slot. Queries about that element go to
 * a list-like descriptor built around the JSON element descriptor. The kind, serial name, element
 * count and empty annotation list are fixed values, and one shared instance is exposed.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    /**
     * Index checks, element names, element annotations and element descriptors all come from this
     * wrapped descriptor.
     */
    private final ListLikeDescriptor elementDescriptor = new ListLikeDescriptor(JsonElementSerializer.INSTANCE.getDescriptor(), (byte) 1);

    @Override // unnamed.SerialDescriptor
    public final SerialKind getKind() {
        return StructureKinds.LIST;
    }

    @Override // unnamed.SerialDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean c() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String str) {
        return this.elementDescriptor.getElementIndex(str);
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        // A list descriptor reports exactly one element slot, which stands for every array entry.
        return 1;
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        return this.elementDescriptor.getElementName(i);
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.elementDescriptor.getElementAnnotations(i);
    }

    @Override // unnamed.SerialDescriptor
    public final List getAnnotations() {
        // The array type itself carries no annotations, while element annotations still come from
        // the wrapped descriptor.
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        // validates the index only; list elements are never optional
        this.elementDescriptor.isElementOptional(i);
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean x() {
        return false;
    }
}
