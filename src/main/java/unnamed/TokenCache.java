package unnamed;

import java.util.HashMap;

/**
 * The token store's cache: each stored auth object as its JSON text under its key. The data store
 * it is made with is where the cache is kept between runs.
 */
public final class TokenCache {
    public final HashMap<String, String> values = new HashMap<>();
    public final Object dataStore;
    public final byte kind;

    public TokenCache(Object dataStore, byte kind) {
        this.dataStore = dataStore;
        this.kind = kind;
    }

    /** The JSON text stored under key, or null. */
    public String get(String key) {
        return values.get(key);
    }
}
