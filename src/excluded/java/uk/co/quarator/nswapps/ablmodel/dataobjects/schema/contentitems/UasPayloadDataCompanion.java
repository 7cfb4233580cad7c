/*
 * Hands out the one shared UasPayloadDataSerializer instance built in its static block.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.KSerializer;

public final class UasPayloadDataCompanion {
    public final KSerializer serializer() {
        return UasPayloadDataSerializer.INSTANCE;
    }
}
