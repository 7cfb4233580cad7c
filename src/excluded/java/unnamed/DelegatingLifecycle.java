/*
 * Forwards destroy and stop callbacks to an optional delegate, doing nothing while none is set.
 */
package unnamed;

public final class DelegatingLifecycle extends ListenerForwarder implements LifecycleListener {

    public SetBackedCollection delegate;

    @Override
    public final synchronized void onDestroy() {
        // Reading the field once keeps the null check and the call on the same reference.
        SetBackedCollection delegate = this.delegate;
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public final synchronized void onStop() {
        SetBackedCollection delegate = this.delegate;
        if (delegate != null) {
            delegate.onStop();
        }
    }
}
