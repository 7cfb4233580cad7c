/*
 * Random-access list type that adds one method, o, which takes a count and returns another ji5.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ji5 extends List, RandomAccess {
    ji5 o(int count);
}
