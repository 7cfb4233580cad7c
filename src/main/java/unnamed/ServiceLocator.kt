package unnamed

import android.content.Context

/**
 * The app's service locator as the cluster reads it: ClientSession2 keeps one, CacheEntryManager
 * resolves its clock and viewability settings from it by class ([resolve]), and a configurable
 * helper (CallbackDispatcher kind 3) takes its helper provider from the locator of its context
 * ([of]). How services are registered is not shown: the locator is handed in, and the one of a
 * context is its application's. (uk.co.quarator.android.sport.feature.ServiceLocator is the
 * features-by-name registry, another class.)
 */
interface ServiceLocator {
    /** The service registered for [type]. */
    fun resolve(type: Class<*>): Any?

    /** The provider of configured helpers. */
    val helperProvider: Any?

    companion object {
        /** The locator of the application [context] belongs to. */
        @JvmStatic
        fun of(context: Context): ServiceLocator = context.applicationContext as ServiceLocator
    }
}
