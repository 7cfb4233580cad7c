/*
 * Combines PlayerController4 with a Kotlin Function0 and exposes a value and its ValueGetter
 * source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider2 extends PlayerController4, Function0 {
    ValueGetter getSource();

    Object get();
}
