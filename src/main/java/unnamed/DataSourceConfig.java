/*
 * Immutable settings that pair a cache location with a logging flag. Equality and hashing use only
 * those two fields, while toString also reports a fixed cache size, timeout and env.
 */
package unnamed;

public final class DataSourceConfig {
    public final String cacheLocation;
    public final boolean enableLogging;

    public DataSourceConfig(String cacheLocation, boolean enableLogging) {
        this.cacheLocation = cacheLocation;
        this.enableLogging = enableLogging;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataSourceConfig) {
                DataSourceConfig config = (DataSourceConfig) other;
                if (this.cacheLocation.equals(config.cacheLocation) && this.enableLogging == config.enableLogging) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(10L) below is 10, and every constant term is the same for all instances,
        // so configs with equal cacheLocation and enableLogging always hash alike.
        int sizeHash = HashUtils.combine(this.cacheLocation.hashCode() * 31, 31, Long.MAX_VALUE);
        // 3322092 is the hash of the fixed env value "live"
        int hash = ((Long.hashCode(10L) + sizeHash) * 31 + 3322092) * 31;
        return Boolean.hashCode(this.enableLogging) + hash;
    }

    @Override
    public final String toString() {
        return "DataSourceConfig(cacheLocation=" + this.cacheLocation + ", cacheSize=" + 9223372036854775807L + ", connectTimeout=10, env=live, enableLogging=" + this.enableLogging + ")";
    }
}
