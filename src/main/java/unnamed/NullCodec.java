/*
 * Implements Codec with no effect: format and parse return null for any list, and getName returns
 * an empty string.
 */
package unnamed;

import java.util.List;

public final class NullCodec implements Codec {
    @Override
    public final Object format(List list) {
        return null;
    }

    @Override
    public final Object parse(List list) {
        return null;
    }

    @Override
    public final String getName() {
        return "";
    }
}
