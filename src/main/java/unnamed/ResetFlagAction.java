/*
 * No-argument function that sets target.flag to false and returns Unit. Both opcode branches do
 * the same thing, so every opcode gives the same effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final byte opcode;
    public final FlagHolder target;

    /**
     * A null target is accepted here but makes invoke throw NullPointerException.
     */
    public ResetFlagAction(FlagHolder target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        FlagHolder target = this.target;
        switch (opcode) {
            case 0:
                target.flag = false;
                return Unit.INSTANCE;
            default:
                target.flag = false;
                return Unit.INSTANCE;
        }
    }
}
