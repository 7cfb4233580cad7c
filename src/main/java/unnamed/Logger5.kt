package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import unnamed.QueryParser as QueryParams

/**
 * The merged helper the app's files name Logger5 (TVCodeActivity keeps a Logger5(10) to read its deep link's query
 * values; SessionManager2 makes a Logger5(7), TopicsFollowViewModel takes one). Its library copies are set aside in
 * Logger5.library.kt with the class's interface list, the roles nothing in the build calls in Logger5.roles.kt.
 */
open class Logger5 {
    // Selects which encoder behaviour this instance uses.
    @JvmField
    val variant: Byte

    constructor(intercept: Byte) {
        this.variant = intercept
    }

    /**
     * Returns null when the query is null or the value is missing or blank.
     */
    fun getActivity(key: String?, query: String?): String? {
        if (query != null) {
            val value = QueryParams.parse(query)[key] as String?
            if (value != null && !value.isBlank()) {
                return value
            }
        }
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is GET_SIGNATURES.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    // written: the name TVCodeActivity calls getActivity by
    fun queryValue(key: String?, query: String?): String? = getActivity(key, query)
}
