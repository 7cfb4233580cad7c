package unnamed

import android.content.Context

/**
 * Where a media page keeps the player content it plays by vpid (SwitchFunction12 kind 0 builds the
 * content for a vpid, keeps it in [mediaContentVpid] and attaches it with the holder's [context]).
 */
class MediaContentHolder(@JvmField val context: Context) {
    @JvmField
    var mediaContentVpid: VpidContent? = null
}

/** Player content named by a [vpid], with the app's name and version and the media options. */
data class VpidContent(
    @JvmField val vpid: String,
    @JvmField val appInfo: AppInfo,
    @JvmField val options: MediaOptions,
)

/** The options a vpid's player content is played with; handed in by the caller, fields not shown. */
interface MediaOptions

/**
 * Attaches vpid content to the context it plays in (SwitchFunction12 kind 0): the content last
 * attached in each context is kept, for the player that context starts. What the player does with it
 * is not shown in the tree.
 */
object MediaContentSetup {
    private val attached = java.util.WeakHashMap<Context, VpidContent>()

    @JvmStatic
    fun attach(content: VpidContent, context: Context) {
        synchronized(attached) { attached[context] = content }
    }
}
