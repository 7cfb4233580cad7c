package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ActionBinding {
    public final KClass source;
    public final Function1 callback;

    public ActionBinding(KClass from, Function1 to) {
        // Both arguments are null-checked through getClass() before either field is set.
        from.getClass();
        to.getClass();
        this.source = from;
        this.callback = to;
    }
}
