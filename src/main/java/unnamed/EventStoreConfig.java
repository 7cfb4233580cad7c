/*
 * Immutable event-store settings covering a storage size cap, a load batch size, a
 * critical-section timeout, a clean-up age and a per-row blob size cap, with a DEFAULT preset.
 * equals compares all five fields, hashCode folds them with the multiplier 1000003, and toString
 * lists them by name.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // 10485760 bytes is 10 × 1024 × 1024, 10000 ms is 10 seconds, and 81920 bytes is 80 ×
        // 1024.
        DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    }

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        super();
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if((other instanceof EventStoreConfig)) {
            // All five fields must match for two configs to be equal.
            if(this.maxStorageSizeInBytes == ((EventStoreConfig)other).maxStorageSizeInBytes && this.loadBatchSize == ((EventStoreConfig)other).loadBatchSize && this.criticalSectionEnterTimeoutMs == ((EventStoreConfig)other).criticalSectionEnterTimeoutMs && this.eventCleanUpAge == ((EventStoreConfig)other).eventCleanUpAge) {
                return this.maxBlobByteSizePerRow == ((EventStoreConfig)other).maxBlobByteSizePerRow;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        long cleanUpAge;
        long storageSize = this.maxStorageSizeInBytes;
        int prime = 1000003;
        // Each long is folded to an int by XOR-ing its high and low 32 bits; 10485760 fits in the
        // low half, so its shift contributes 0.
        int hash = ((((int)(storageSize >>> 32 ^ storageSize ^ 1000003)) * prime ^ this.loadBatchSize) * prime ^ this.criticalSectionEnterTimeoutMs) * prime;
        cleanUpAge = this.eventCleanUpAge;
        // Folds the clean-up age into the hash, multiplies by the prime and XORs in the blob size
        // last, so equal field values always give equal hashes.
        return this.maxBlobByteSizePerRow ^ ((((int)(cleanUpAge >>> 32 ^ cleanUpAge)) ^ hash) * prime);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        builder.append(this.maxBlobByteSizePerRow);
        builder.append("}");
        return builder.toString();
    }
}
