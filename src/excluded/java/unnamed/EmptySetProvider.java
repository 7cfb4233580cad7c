/*
 * A singleton member scope whose function, classifier and variable name queries all return the
 * shared EmptySets.INSTANCE, so it exposes no names.
 */
package unnamed;

import java.util.Set;

public final class EmptySetProvider extends BaseMemberScope {
    public static final EmptySetProvider instance = new EmptySetProvider();

    @Override
    public final Set getFunctionNames() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySets.INSTANCE;
    }
}
