/*
 * A Function0 that passes a fixed string to an action and then updates a Boolean MutableState:
 * kind 0 sets it false, and every other kind flips it. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function0 {

    public final byte kind;
    public final Function1 action;
    public final String value;
    public final MutableState state;

    public StateToggleAction(Function1 function1, String str, MutableState stateHolder, byte b) {
        this.kind = b;
        this.action = function1;
        this.value = str;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        String str = this.value;
        Function1 function1 = this.action;
        switch (this.kind) {
            case 0:
                // The action always runs before the state changes, so it observes the old state
                // value.
                function1.invoke(str);
                state.setValue(Boolean.FALSE);
                break;
            default:
                function1.invoke(str);
                // Flipping reads the current value as a Boolean. For example, true becomes false,
                // and a second invoke makes it true again.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
        }
        return unit;
    }
}
