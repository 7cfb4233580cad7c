// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): where
// the v5 flow keeps its pending sign-in transaction.
package uk.co.quarator.iDAuth.v5.transaction.impl;

public class DefaultTransactionStore {
}
