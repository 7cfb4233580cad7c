/*
 * When lazy is false, body runs directly on the raw connection; otherwise it runs in a
 * transaction, deferred if checked and immediate if not. For unchecked calls outside an enclosing
 * transaction, the change tracker is synced before the body runs and its tables are refreshed
 * afterwards.
 */
package unnamed

class ConditionalLaunchCoroutine(
    private val lazy: Boolean,
    private val checked: Boolean,
    private val scope: Database,
    private val body: Function1<Any?, Any?>,
    private val mode: Byte
) {
    suspend operator fun invoke(connection: ConnectionHandle): Any? {
        if (!lazy) {
            return body((connection as RawConnectionHolder).rawConnection())
        }

        val transactionMode = when {
            checked -> TransactionMode.DEFERRED
            else -> TransactionMode.IMMEDIATE
        }

        if (!checked && !connection.isInTransaction()) {
            scope.changeTracker().sync()
        }

        val result = connection.runInTransaction(transactionMode, TransactionBody(null, body, mode))

        if (checked) {
            return result
        }

        if (!connection.isInTransaction()) {
            val key = scope.changeTracker()
            key.refresher.refresh(key.tables, key.listener)
        }

        return result
    }
}
