/*
 * Combines a list of ObjectPredicate elements into one test that passes only if every element
 * accepts the object. It checks them in list order and stops at the first rejection. Equality and
 * hashing follow the held list, and toString prints the elements between parentheses, separated by
 * commas.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements ObjectPredicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.predicates;
            // An empty list ends the loop at once, so it accepts every object.
            if (i >= list.size()) {
                return true;
            }
            if (!((ObjectPredicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        List list = this.predicates;
        boolean first = true;
        for (Object obj : list) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
