package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
/**
 * Holds a state created from a {@link ProviderFactory} for an id.
 */
public final class LazyProvider implements LazyProviderInterface {

    public final MutableState provider;

    public LazyProvider(int id) {
        // The id is only passed to the factory; this object does not keep it.
        provider = SnapshotStateKt.mutableStateOf(new ProviderFactory(id), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** What the held factory provides (CallbackDispatcher kind 3 resolves its helper through it). */
    public final Object get() {
        return ((kotlin.jvm.functions.Function0) provider.getValue()).invoke();
    }

}
