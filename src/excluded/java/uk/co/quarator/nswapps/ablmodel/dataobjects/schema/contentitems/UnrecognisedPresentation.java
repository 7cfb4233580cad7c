/*
 * Provides one shared, stateless presentation value whose equality is by type alone, so any two
 * instances compare equal and share one constant hash code. Its serializer is built lazily on the
 * first call to serializer().
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;

@Serializable
public final class UnrecognisedPresentation implements HeroPromo.Presentation {
    public static final UnrecognisedPresentation INSTANCE = new UnrecognisedPresentation();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
     * receives the first value published.
     */
    public static final Lazy serializerLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnrecognisedPresentation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -222238354;
    }

    @Override
    public final String toString() {
        return "UnrecognisedPresentation";
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
