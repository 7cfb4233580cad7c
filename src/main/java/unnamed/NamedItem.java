package unnamed;

import kotlin.jvm.internal.Lambda;

/** A function object of the given arity (SetEnabledAction, CohortsProvider, LambdaFunction2 extend it with super(arity)). */
public abstract class NamedItem extends Lambda {
    protected NamedItem(int arity) {
        super(arity);
    }
}
