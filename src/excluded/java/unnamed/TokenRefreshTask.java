/*
 * Reports a token refresh failure to a DeferredTaskRunner as a ServiceError with code 2001. When
 * serviceFailure is set, it also records the current time as the last failure time and chooses the
 * circuit-breaker message if the state is a CircuitOpenState.
 */
package unnamed;

public final class TokenRefreshTask implements Runnable {
    public final boolean serviceFailure;
    public final DeferredTaskRunner runner;
    public final ServiceLocator locator;

    public TokenRefreshTask(boolean serviceFailure, DeferredTaskRunner runner, ServiceLocator locator, ValueWriter2 valueWriter2, MultiCallback multiCallback) {
        this.serviceFailure = serviceFailure;
        this.runner = runner;
        this.locator = locator;
    }

    @Override
    public final void run() {
        // The service is cast before the branch, so a service of another type throws even when
        // serviceFailure is false.
        ReconcileResult reconcileResult = (ReconcileResult) this.locator.service;
        boolean serviceFailure = this.serviceFailure;
        DeferredTaskRunner runner = this.runner;
        if (!serviceFailure) {
            runner.prepare(new ServiceError(2001, "Failed to refresh tokens", null));
            return;
        }
        // The last failure time is recorded only when serviceFailure is true; the other path
        // leaves it unchanged.
        reconcileResult.lastFailureMillis = System.currentTimeMillis();
        runner.prepare(new ServiceError(2001, reconcileResult.getState() instanceof CircuitOpenState ? "Circuit Breaker is enabled due to service unavailability" : "Failed to refresh tokens", null));
    }
}
