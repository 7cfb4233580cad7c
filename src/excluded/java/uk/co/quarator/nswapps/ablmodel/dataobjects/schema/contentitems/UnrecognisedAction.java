/*
 * Singleton HeroPromo.Action whose equality is by type and whose hash is a fixed constant, so any
 * two UnrecognisedAction objects are equal and hash alike.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.SerializableModel;
import unnamed.SerializableType;
import unnamed.SerializerSupplier;

@SerializableModel
public final class UnrecognisedAction implements HeroPromo.Action {
    public static final UnrecognisedAction INSTANCE = new UnrecognisedAction();
    /**
     * Built from a SerializerSupplier with byte 6 through LazyFactory.lazy; serializer() returns
     * its value.
     */
    public static final LazySerializer serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier((byte) 6));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnrecognisedAction);
    }

    @Override
    public final int hashCode() {
        return -1656161042;
    }

    public final SerializableType serializer() {
        return (SerializableType) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "UnrecognisedAction";
    }
}
