package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A string store over shared preferences: the auth toolkit's configuration, identity and auto
 * sign-in stores (a named file of the application), or its secure data store (over the secure
 * store's context; the file name is not shown in the code: "secure_store").
 */
class LocalSharedPrefsDataStore private constructor(private val preferences: SharedPreferences?) {
    constructor(context: Context, name: String) : this(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    constructor(secureStore: SecureStore) : this(secureStore.context?.getSharedPreferences("secure_store", Context.MODE_PRIVATE))

    /** The value stored under [key], or null. */
    fun read(key: String): String? = preferences?.getString(key, null)

    /** Stores [value] under [key]. */
    fun write(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
}
