package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import unnamed.ModelFactory;

@Serializable
public final class UnrecognisedAction implements HeroPromo.Action {
    public static final UnrecognisedAction INSTANCE = new UnrecognisedAction();
    /**
     * The serializer is created on the first serializer() call, not when the class loads.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelFactory((byte) 6));

    @Override
    public final boolean equals(Object other) {
        // Equality is by type alone, so any UnrecognisedAction equals INSTANCE.
        return this == other || (other instanceof UnrecognisedAction);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return -1656161042;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "UnrecognisedAction";
    }
}
