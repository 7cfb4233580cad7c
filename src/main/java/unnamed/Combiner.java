/*
 * Offers a helper that merges three mutable state flows into one StateFlow shared in a given
 * scope, plus accessors for a flow, its source, and attaching a transaction.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
public interface Combiner {

    public static StateFlow combine(MutableStateFlow first, MutableStateFlow second, MutableStateFlow third, CoroutineScope scope) {
        SuspendFunction4 combiner = new SuspendFunction4(4, null);
        kotlinx.coroutines.flow.Flow[] sources = {first, second, third};
        // The merged flow is shared in scope with a SharingTimeout of 5000 and Long.MAX_VALUE and
        // starts from InitialValue.INSTANCE.
        return UiHelpers.launchChannelFlowWithValue(FlowKt.combine(first, second, third, combiner), scope, new SharingTimeout(5000L, Long.MAX_VALUE), new SharingPolicy(false, InitialValue.INSTANCE));
    }

    StateFlow flow();


    void attach(Transaction2 transaction);


    MutableStateFlow source();
}
