/*
 * Resolves each (number, resolver) pair with the same easing and pairs the result with a delay,
 * keeping list order, then wraps the list in a TimedValueSpec; an empty list yields an empty spec.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public final class DelayedSourceList implements ValueResolver {
    public final ArrayList items;

    public DelayedSourceList(ArrayList items) {
        this.items = items;
    }

    @Override
    public ValueSpec resolve(Easing easing) {
        ArrayList items = this.items;
        ArrayList result = new ArrayList(items.size());
        int i = 0;
        for (int n = items.size(); i < n; i++) {
            Pair pair = (Pair) items.get(i);
            int intValue = ((Number) pair.getFirst()).intValue();
            ValueResolver source = (ValueResolver) pair.getSecond();
            // The long literal makes the multiply 64-bit, so 250 becomes 250000000 without the
            // overflow an int product would hit.
            Long delay = intValue * 1000000L;
            result.add(new Pair(delay, source.resolve(easing)));
        }
        return new TimedValueSpec(result);
    }
}
