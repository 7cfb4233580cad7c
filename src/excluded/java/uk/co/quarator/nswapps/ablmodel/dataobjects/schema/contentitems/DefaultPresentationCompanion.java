package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.KSerializer;

public final class DefaultPresentationCompanion {
    /**
     * Returns the shared singleton rather than a new serializer on each call.
     */
    public final KSerializer serializer() {
        return DefaultPresentationSerializer.INSTANCE;
    }
}
