package unnamed;

import android.content.Context;

public final class StorageHelper extends ContentBase {

    // the second argument is accepted but not used
    public StorageHelper(Context contextHolder2, StorageHint hint) {
        super(contextHolder2);
    }

    /**
     * Both constructors make the same superclass call, so the hint changes nothing.
     */
    public StorageHelper(Context contextHolder2) {
        super(contextHolder2);
    }
}
