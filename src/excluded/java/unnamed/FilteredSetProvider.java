/*
 * MultiplexHolder subclass whose mode byte controls both key-to-set lookups: mode 1 answers each
 * of them with the immutable empty set, and any other mode defers to the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class FilteredSetProvider extends MultiplexHolder {
    public final byte mode;

    @Override
    public Set this_wrapKeyInSetCopy(KeyRef keyRef) {
        switch (mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.this_wrapKeyInSetCopy(keyRef);
        }
    }

    @Override
    public Set this_wrapKeyInSet(KeyRef keyRef) {
        switch (mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.this_wrapKeyInSet(keyRef);
        }
    }

    /**
     * The superclass always receives 20 whatever mode is passed; the mode is kept only in this
     * class.
     */
    public FilteredSetProvider(AdOverlayHost adOverlayHost, KeyDataSource dataSource, byte b) {
        super(adOverlayHost, dataSource, (byte) 20);
        this.mode = b;
    }
}
