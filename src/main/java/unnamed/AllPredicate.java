/*
 * Condition that passes only when every condition in its list passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllPredicate implements Condition {

    public final ArrayList predicates;

    public AllPredicate(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList list = this.predicates;
        // An empty list passes any input, null included.
        if (list.isEmpty()) {
            return true;
        }
        // Checks run in list order and stop at the first failure, so later conditions are not
        // called.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (!((Condition) it.next()).test(obj)) {
                return false;
            }
        }
        return true;
    }
}
