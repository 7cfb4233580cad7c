/*
 * Subtracts the Float argument from target.value, stores the new value back, passes it to
 * callback, and returns Unit; both kind branches do the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatDecrementer implements Function1
{
    public final byte kind;
    public final FloatSink target;
    public final Function1 callback;
    
    public FloatDecrementer(final FloatSink target, final Function1 callback, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Function1 callback = this.callback;
        final FloatSink target = this.target;
        final float floatValue = (Float)o;
        switch (kind) {
            case 0: {
                // For example, a value of 10 and an argument of 2.5 store 7.5, and the callback
                // receives 7.5 boxed as a Float.
                callback.invoke(target.value -= floatValue);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(target.value -= floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
