/*
 * Turns a list of Boolean predicates into one Kotlin Function1 that short-circuits. Predicates run
 * in list order on the same argument and stop at the first one returning the expected value.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BoolLoopFunction extends FunctionReferenceImpl implements Function1 {
    public final List functions;
    public final boolean expected;

    public BoolLoopFunction(List list, boolean expected) {
        // The super call only records reflection metadata that names NumberOps.boolLoop$run and
        // its signature.
        super(1, NumberOps.class, "run", "boolLoop$run(Ljava/util/List;ZLjava/lang/Object;)Z", 0);
        this.functions = list;
        this.expected = expected;
    }

    // Returns the expected value as soon as one predicate yields it, otherwise its negation.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Iterable iterable = (Iterable) this.functions;
        boolean expected = this.expected;
        for (Object obj2 : iterable) {
            Function1 function1 = (Function1) obj2;
            // Each predicate must return a Boolean, or the cast throws. For example, with expected
            // true, [false, true] yields true at the second predicate, and an empty list yields
            // false.
            boolean result = ((Boolean) function1.invoke(obj)).booleanValue();
            boolean result2 = result;
            if (result2 == expected) {
                return Boolean.valueOf(expected);
            }
        }
        return Boolean.valueOf(!expected);
    }
}
