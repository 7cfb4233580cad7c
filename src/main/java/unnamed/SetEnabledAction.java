/*
 * Function1 that enables its EnableTarget argument only when forceDisabled is false and condition
 * returns true; because of short-circuiting, condition is not called when forceDisabled is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetEnabledAction extends NamedItem implements Function1 {
    public final boolean forceDisabled;
    public final Function0 condition;

    public SetEnabledAction(Function0 condition, boolean forceDisabled) {
        super(1);
        this.forceDisabled = forceDisabled;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        ((EnableTarget) obj).setEnabled(!this.forceDisabled && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
