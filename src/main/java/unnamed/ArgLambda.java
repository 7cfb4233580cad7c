package unnamed;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The trailing icon of ScreenContentLambda kind 1's menu field (kind 1): Material3's exposed
 * dropdown arrow, turned while the menu's expanded state is true. Composed either as a slot
 * (composer, changed) or with the slot's scope first.
 */
public final class ArgLambda implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    public final MutableState expanded;
    public final byte kind;

    public ArgLambda(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(Boolean.TRUE.equals(expanded.getValue()), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(Boolean.TRUE.equals(expanded.getValue()), null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
