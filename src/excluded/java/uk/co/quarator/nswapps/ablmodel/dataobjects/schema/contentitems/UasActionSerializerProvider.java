/*
 * Hands out the shared UasActionSerializer instance; each call returns the same object.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.SerializableType;

public final class UasActionSerializerProvider {
    public final SerializableType serializer() {
        return UasActionSerializer.INSTANCE;
    }
}
