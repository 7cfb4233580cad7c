/*
 * Dispatches a value within a rule context and exposes its state and snapshot.
 */
package unnamed;

public interface ResultProvider {
    DispatchResult dispatch(RuleContext context, Object value);

    CacheRule getState();

    ProviderSnapshot getSnapshot();
}
