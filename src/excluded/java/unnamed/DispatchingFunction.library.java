// Library-copy roles of unnamed.DispatchingFunction, set aside from it; not built.
// Library: the Welredor SDK's Rx adapters over its ConfigMapper2 lambdas (ConfigMapper2 left the cluster as the SDK's internals, cluster-out-h8; nothing in the tree creates these kinds).
// Kind 27 (apply, the Function adapter with an OptionalValue result) is back in the class: PipelineLambda kind 21 builds it
// (as RxFunctionWrapper, a typealias), its ConfigMapper2 cast read as Function1 since ConfigMapper2 stays out.

package unnamed;

// kind 6 (accept): copy of the Welredor SDK's Rx Consumer adapter over a ConfigMapper2; no creator
            case 6:
                ((ConfigMapper2) this.target).invoke(obj);
                return;

// kind 11 (apply): copy of the Welredor SDK's Rx Function adapter over one of its configuration-filter lambdas (an OptionalValue result, as kind 27; the SpecLambda named here is that SDK lambda, not the Compose copy SpecLambda.kt); no creator
            case 11:
                return (OptionalValue) ((SpecLambda) this.target).invoke(obj);

// removeListener(): copy of the Compose runtime's apply-observer handle (Snapshot.registerApplyObserver's ObserverHandle.dispose:
// synchronized (lock) { applyObservers = applyObservers - observer }, the observer a Function2); nothing in the tree calls it
    public void removeListener() {
        Function2 listener = (Function2) this.target;
        // Reading and reassigning listeners under the same lock keeps concurrent removals from
        // overwriting each other.
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionsKt.minus((Iterable) ListenerRegistry.listeners, listener);
        }
    }
