/*
 * List with two extra methods, copyList and getDefault, for implementers to supply.
 */
package unnamed;

import java.util.List;

public interface ListWithDefault extends List {
    List copyList();

    Object getDefault();
}
