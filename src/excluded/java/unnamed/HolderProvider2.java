/*
 * A Provider2 whose holder is a ComputedValueHolder built from the given function, with a
 * HolderConfig of code 13.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HolderProvider2 extends Provider2 {
    public final ComputedValueHolder holder;

    public HolderProvider2(Function1 function1) {
        super(new HolderConfig((byte) 13));
        this.holder = new ComputedValueHolder(function1);
    }

    /**
     * Returns the same holder instance on every call.
     */
    @Override
    public final StateHolder3 getHolder() {
        return this.holder;
    }
}
