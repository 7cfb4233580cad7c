/*
 * A lazily created single instance whose onResult either fires the CallbackManager callback or
 * cancels its pending runnable.
 */
package unnamed;

import android.os.Handler;

public final class HandlerScheduler implements DecisionCallback {
    public static HandlerScheduler instance;
    public float alpha;
    public ResultListener listener;
    public ResultCallback callback;

    public static HandlerScheduler getInstance() {
        HandlerScheduler instance = HandlerScheduler.instance;
        if (instance == null) {
            instance = new HandlerScheduler();
            instance.alpha = 0.0F;
            HandlerScheduler.instance = instance;
        }
        return instance;
    }

    @Override
    public final void onResult(boolean aBoolean) {
        // On false, the pending runnable is removed from the stored handler and the handler is
        // cleared, so another false does nothing until a handler is set again.
        if (aBoolean) {
            CallbackManager.INSTANCE.getClass();
            CallbackManager.fire();
        } else {
            CallbackManager.INSTANCE.getClass();
            Handler handler = CallbackManager.handler;
            if (handler != null) {
                handler.removeCallbacks(CallbackManager.pendingRunnable);
                CallbackManager.handler = null;
            }
        }
    }
}
