/*
 * Stores a value in a cache under a key only when nothing is stored there yet.
 */
package unnamed;

public final class MapPutIfAbsent {
    public final PlayerEventListener3 cache;
    public final String key;

    public MapPutIfAbsent(PlayerEventListener3 cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    /**
     * Returns null when it stores the value or the stored value equals arg2; otherwise it returns
     * the differing stored value and leaves it in place.
     */
    public final Object putIfAbsent(Object arg1, Object arg2) {
        PlayerEventListener3 cache = this.cache;
        Object object = cache.get(arg1);
        if (object != null) {
            if (object.equals(arg2)) {
                return null;
            }
            return object;
        }
        cache.onEvent(arg1, arg2);
        return null;
    }
}
