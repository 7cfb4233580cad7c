package unnamed

import android.content.Context

/**
 * What SwitchTask's variant 12 tracks a page view from: the Welredor configuration ([a]: the
 * workspace id in a.a and the API key in b.a, used once when the client is first made), the context
 * ([b]) and the page ([c]: title, URL and ad information). Nothing in the tree makes SwitchTask with
 * variant 12, so the holder is handed in.
 */
interface PageViewSource {
    val a: Config
    val b: Context
    val c: Page

    /** The Welredor keys: the workspace ([a]) and the API key ([b]). */
    interface Config {
        val a: Key
        val b: Key
    }

    /** One configured key. */
    interface Key {
        val a: String
    }

    /** The tracked page: its title ([a]), URL ([b]) and ad information ([c]). */
    interface Page {
        val a: String?
        val b: Any?
        val c: PageAdInfo
    }
}
