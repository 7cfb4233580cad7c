package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value-change handler of ScreenContentLambda kind 1's read-only menu field (kind 7, remembered
 * once): the field only shows the chosen option, so typed values are not taken. (Its merged R8 class
 * also stands as the in-build MutableHolder, a different shape.)
 */
public final class ValueChangeIgnored implements Function1<Object, Unit> {
    public final byte kind;

    public ValueChangeIgnored(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
