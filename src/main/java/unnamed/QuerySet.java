/*
 * SetHolder subclass that passes its raw Set straight to the superclass.
 */
package unnamed;

import java.util.Set;

public final class QuerySet extends SetHolder {
    public QuerySet(Set set) {
        super(set);
    }
}
