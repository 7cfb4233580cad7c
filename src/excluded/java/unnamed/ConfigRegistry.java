/*
 * A synchronized registry of ConfigEntry records keyed by string. register builds an entry only
 * the first time a key is seen. It fetches primary and secondary handles from the source's
 * delegate and treats any Throwable from either call as a null handle. When the ENABLE_CHECK flag
 * is on, the entry is marked invalid if the source is null or validate throws ConfigError.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigRegistry {
    public final HashMap entries = new HashMap();

    public final synchronized ConfigEntry lookup(String key) {
        return (ConfigEntry) this.entries.get(key);
    }

    public final synchronized void register(String key, ConfigSource configSource) {
        ConfigHandle secondaryHandle = null;
        // Later registrations under an existing key do nothing, so the first entry stays.
        if (!this.entries.containsKey(key)) {
            ConfigHandle primaryHandle;
            if (configSource != null) {
                try {
                    primaryHandle = configSource.delegate.primaryConfig();
                } catch (Throwable error) {
                    ConfigError configError = new ConfigError(error);
                    primaryHandle = null;
                }
            } else {
                primaryHandle = null;
            }
            if (configSource != null) {
                try {
                    secondaryHandle = configSource.delegate.secondaryConfig();
                } catch (Throwable error) {
                    ConfigError configError = new ConfigError(error);
                }
            }
            // Reads the flag on every new registration, so flipping it affects only entries
            // created afterwards.
            boolean booleanValue = ((Boolean) AppServices.INSTANCE.flags.get(FlagKeys.ENABLE_CHECK)).booleanValue();
            boolean valid = true;
            // With the check off, valid stays true even when configSource is null.
            if (booleanValue) {
                if (configSource != null) {
                    try {
                        configSource.validate();
                    } catch (ConfigError e) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            }
            this.entries.put(key, new ConfigEntry(key, primaryHandle, secondaryHandle, valid));
        }
    }
}
