/*
 * Kotlin one-argument function that notifies an EventSink2 and returns Unit; kind only decides how
 * the argument is cast, and its content is never used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final byte kind;
    public final EventSink2 target;

    public CallbackAdapter(EventSink2 sink, byte kind) {
        this.kind = kind;
        this.target = sink;
    }

    @Override
    public Object invoke(Object value) {
        EventSink2 target = this.target;
        switch (this.kind) {
            // Kind 0 expects a Kind value; getClass throws NullPointerException on null before the
            // sink is notified.
            case 0: {
                ((Kind) value).getClass();
                target.onChanged();
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind casts to Boolean, so a non-Boolean argument throws
                // ClassCastException; the value itself is unused.
                Boolean visible = (Boolean) value;
                target.onChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
