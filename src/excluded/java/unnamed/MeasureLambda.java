/*
 * Three-argument measure lambda. It measures the child with the incoming constraints, then reports
 * either the child's size or zero, based on the scope's a0() and a predicate over the state
 * holder's current value. The child is placed with PlaceableLambda.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class MeasureLambda extends Lambda implements xo4 {
    public final Function1 predicate;
    public final PlaybackOwner stateHolder;

    public MeasureLambda(Function1 function1, PlaybackOwner playbackOwner) {
        super(3);
        this.predicate = function1;
        this.stateHolder = playbackOwner;
    }

    @Override
    public final Object n(Object scope, Object measurable, Object constraints) {
        long size;
        wv6 measureScope = (wv6) scope;
        ak8 placeable = ((qv6) measurable).y(((d12) constraints).a);
        // Width in the high 32 bits, height in the low 32 bits
        if (!measureScope.a0()) {
            size = ((long) placeable.d << 32) | (placeable.e & 4294967295L);
        } else if (!((Boolean) this.predicate.invoke(this.stateHolder.state.getValue())).booleanValue()) {
            size = 0;
        } else {
            size = ((long) placeable.d << 32) | (placeable.e & 4294967295L);
        }
        // For d=100 and e=40 the packed value is 429496729640. It unpacks back to width 100 and
        // height 40.
        return wv6.e0(measureScope, (int) (size >> 32), (int) (size & 4294967295L), new PlaceableLambda(placeable, (byte) 0));
    }
}
