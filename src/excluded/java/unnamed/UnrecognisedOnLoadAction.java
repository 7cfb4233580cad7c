/*
 * Stateless singleton OnLoadAction whose instances all compare equal and share one fixed hash code
 * and string form. Its serializer is built lazily on first request in PUBLICATION mode, so
 * concurrent first calls may each build one, but all of them see a single stored value.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.OnLoadAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnrecognisedOnLoadAction implements OnLoadAction {

    public static final UnrecognisedOnLoadAction INSTANCE;
    public static final Lazy serializerLazy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other instance of this class counts as equal, since the class holds no fields.
        if (!(obj instanceof UnrecognisedOnLoadAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats every instance as equal.
        return -1176799110;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "UnrecognisedOnLoadAction";
    }

    static {
        UnrecognisedOnLoadAction unrecognisedOnLoadAction = new UnrecognisedOnLoadAction();
        INSTANCE = unrecognisedOnLoadAction;
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelFactory2((byte) 12));
    }
}
