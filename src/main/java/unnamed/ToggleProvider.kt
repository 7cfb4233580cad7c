package unnamed

import android.content.Context

/**
 * Built with a context it gives the local feature toggles ([toggles], over the default
 * preferences). Built with the remote config and repositories it is the topics toggles.
 */
class ToggleProvider private constructor(val context: Context?, val parts: List<Any?>) {
    constructor(context: Context) : this(context, emptyList())

    constructor(remoteConfig: AppClientHolder, topicsRepository: TopicsRepository, contentRepository: ContentRepository) :
        this(null, listOf(remoteConfig, topicsRepository, contentRepository))

    val toggles: Any? by lazy { context?.let { ToggleStore(PreferenceUtils.defaultPreferences(it)) } }
}
