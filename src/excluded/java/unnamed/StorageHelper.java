package unnamed;

public final class StorageHelper extends ContentBase {

    // the second argument is accepted but not used
    public StorageHelper(ContextHolder2 contextHolder2, StorageHint hint) {
        super(contextHolder2);
    }

    /**
     * Both constructors make the same superclass call, so the hint changes nothing.
     */
    public StorageHelper(ContextHolder2 contextHolder2) {
        super(contextHolder2);
    }
}
