package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback of the player management policy; kind 2 is the no-op one left after a release. */
public final class PolicyCallback implements Function1<Object, Unit> {
    public final byte kind;

    public PolicyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
