/*
 * Zero-argument function whose type byte picks the action: 0 calls owner.j() and returns Unit, and
 * any other value returns owner.h.g().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback2 implements Function0 {
    public final byte type;

    public final dg owner;

    public ResultCallback2(dg helper, byte type) {
        this.type = type;
        this.owner = helper;
    }

    @Override
    public final Object invoke() {


        switch(this.type) {
            case 0:
                this.owner.j();
                return Unit.INSTANCE;
            default:
        }

        return this.owner.h.g();

    }
}
