/*
 * Flow operator that, on each collection, wraps the downstream collector in a new
 * PersistedStateFlow carrying the state key, state, persisted state, scope and the start and
 * completion callbacks, then collects the upstream flow into that wrapper. Because the wrapper is
 * built inside a, each collection gets its own.
 */
package unnamed;

import com.welredor.android.state.PersistedState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PersistedFlowCollector implements va4 {
    public final va4 $this_persistedFlow;
    public final BackoffState $stateKey;
    public final ServiceLocator $state;
    public final PersistedState $persistedState;
    public final jd9 $scope;
    public final WelredorQueryManager $onStart;
    public final WelredorQueryManager $onComplete;

    public PersistedFlowCollector(va4 upstream,
                          BackoffState stateKey,
                          ServiceLocator state,
                          PersistedState persistedState,
                          jd9 scope,
                          WelredorQueryManager onStart,
                          WelredorQueryManager onComplete) {
        this.$this_persistedFlow = upstream;
        this.$stateKey = stateKey;
        this.$state = state;
        this.$persistedState = persistedState;
        this.$scope = scope;
        this.$onStart = onStart;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object a(xa4 collector, Continuation continuation) {
        Object result = this.$this_persistedFlow.a(new PersistedStateFlow(collector,
                this.$stateKey,
                this.$state,
                this.$persistedState,
                this.$scope,
                this.$onStart,
                this.$onComplete), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any finished result
        // is replaced by Unit, dropping whatever the upstream returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
