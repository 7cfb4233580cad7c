// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): saves
// the v5 flow's pending transaction in its store.
package uk.co.quarator.iDAuth.v5;

import uk.co.quarator.iDAuth.v5.transaction.impl.DefaultTransactionStore;

public class TransactionSaver {
    private final DefaultTransactionStore store;

    public TransactionSaver(DefaultTransactionStore store) {
        this.store = store;
    }
}
