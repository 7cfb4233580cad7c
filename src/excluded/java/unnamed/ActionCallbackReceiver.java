/*
 * Forwards each onTrigger call to a settable no-argument callback, which must be assigned before
 * the first trigger fires.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallbackReceiver extends BufferingCounterPair {

    public Function0 callback;

    @Override
    public final void onTrigger() {
        callback.invoke();
    }

    public ActionCallbackReceiver(ReceiverHost packageName) {
        super(packageName);
    }
}
