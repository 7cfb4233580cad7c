package unnamed

import android.content.SharedPreferences

/**
 * The client whose persistent data BackgroundWorkCoroutine kind 13 clears (read there as
 * WelredorClient through an import alias: the cluster's WelredorClient is WelredorSdk, which has
 * no identity, preferences or clearable database in this form). Nothing in the tree builds one:
 * its implementer is handed in, so it is an interface with the members that kind calls.
 */
interface PersistentDataClient {
    fun identity(): Identity

    val repository: Repository

    val database: Database

    fun logger(): SdkLogger

    /** The signed-in identity: its manager and user id. */
    interface Identity {
        val identityManager: IdentityManager

        val userId: String?
    }

    interface IdentityManager {
        val storage: IdentityStorage
    }

    /** Where the identity is kept; put(key, value) stores the value under the key. */
    interface IdentityStorage {
        fun put(key: String?, value: String?)
    }

    interface Repository {
        fun preferences(): SharedPreferences
    }

    interface Database {
        fun clear()
    }
}
