/*
 * Runs one update on the stored data during initialization under an async lock, which finally
 * releases even when the check, the update or the write throws.
 */
package unnamed

class DataStoreInitializer(
    val dataStore: AsyncLock,
    val initState: InitializationState,
    val dataHolder: DataHolder,
    val coordinator: DataWriter,
) {
    suspend fun updateData(update: suspend (Any?) -> Any?): Any? {
        this.dataStore.acquire()
        try {
            check(!this.initState.isComplete) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val data = this.dataHolder.data
            val newData = update(data)

            // Only a changed value is written, and the holder is set after the write, so a failing
            // write leaves the old data in place.
            if (newData != this.dataHolder.data) {
                this.coordinator.writeData(newData, false)
                this.dataHolder.data = newData
            }

            return this.dataHolder.data
        } finally {
            this.dataStore.release(null)
        }
    }
}
