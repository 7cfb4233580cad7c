/*
 * Compares the keys of two expression contexts, either for equivalence or for compatibility, using
 * inputs built from the default configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EquivalenceChecker implements EquivalenceCheck {
    public final ConfigHolder config;
    public final CacheStore cache;

    public EquivalenceChecker() {
        ConfigHolder defaultConfig = ConfigHolder.DEFAULT;
        this.config = defaultConfig;
        this.cache = new CacheStore(CacheStore.INITIAL);
    }

    public final boolean isEquivalent(ExpressionContext left, ExpressionContext right) {
        left.getClass();
        right.getClass();
        Boolean bool = null;
        MapperInput input = Builders.createInput(true, null, this.config, 6);
        MapperDefinition definition = input.definition;
        EquivalenceKey k1 = left.getKey();
        EquivalenceKey k2 = right.getKey();
        // Keys that are the same reference are equivalent at once, without consulting the
        // definition's equals function or the shared checker.
        if (k1 == k2) {
            return true;
        }
        Function2 equalsFunction = definition.equalsFunction();
        // The definition's equals function, when present, decides the answer unless it returns
        // null. A null result, or no function at all, falls through to JobKey.checker.
        if (equalsFunction != null) {
            bool = (Boolean) equalsFunction.invoke(k1, k2);
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return JobKey.checker.isEquivalent(input, definition, k1, k2);
    }

    public final boolean isCompatible(ExpressionContext left, ExpressionContext right) {
        left.getClass();
        right.getClass();
        // Unlike isEquivalent, this builds the input with false as its first argument and takes no
        // identity shortcut.
        return JobKey.isCompatible(Builders.createInput(false, null, this.config, 6), left.getKey(), right.getKey());
    }
}
