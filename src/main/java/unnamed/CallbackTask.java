/*
 * A no-argument function that, when invoked, reads the current value from its CallbackSource,
 * passes it to the stored one-argument callback and returns Unit. The value is read at call time,
 * not at construction, and every kind value takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTask implements Function0 {
    public final Function1 callback;
    public final CallbackSource source;

    public final byte kind;

    public CallbackTask(Function1 function1, CallbackSource source, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(this.source.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.source.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.source.value);
                return Unit.INSTANCE;
        }
    }
}
