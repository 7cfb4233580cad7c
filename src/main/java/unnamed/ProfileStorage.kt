package unnamed

import com.google.gson.Gson

/**
 * The sign-in library's store of the signed-in profile's data (access and ID tokens, user core,
 * hashed user id, refresh time, active profile id, profile config). Values are kept as JSON
 * under their keys in [cache]; every change is handed to [persister] as a copy of the whole map.
 * A read returns the value parsed as the given type, or null when the key is not stored.
 */
class ProfileStorage(
    @JvmField val cache: Cache,
    @JvmField val persister: Persister,
    private val gson: Gson,
) {
    /** The stored values, by key, as JSON. */
    class Cache(@JvmField val storedValues: MutableMap<String, String>)

    /** Writes the whole set of stored values to where they survive the process. */
    fun interface Persister {
        @Throws(StorageException::class)
        fun persist(values: Map<String, String>)
    }

    @Throws(StorageException::class)
    fun read(key: String, type: Class<*>): Any? {
        val json = cache.storedValues[key] ?: return null
        try {
            return gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            throw StorageException("Cannot read $key", e)
        }
    }

    /** Stores each value as JSON under its key, then persists the whole map. */
    @Throws(StorageException::class)
    fun write(values: Map<String, Any?>) {
        for ((key, value) in values) {
            if (value == null) cache.storedValues.remove(key) else cache.storedValues[key] = gson.toJson(value)
        }
        persister.persist(HashMap(cache.storedValues))
    }
}
