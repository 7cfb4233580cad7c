/*
 * Hands out the shared HeroButtonSerializer instance; no serializer is created per call.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.SerializableType;

public final class HeroButtonSerializerProvider {
    public final SerializableType serializer() {
        return HeroButtonSerializer.INSTANCE;
    }
}
