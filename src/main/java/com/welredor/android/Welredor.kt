// Stand-in for the Welredor SDK's core client, which cannot be had (the SDK is not served): it
// keeps what the app configures it with and the pages the app tracks, and sends nothing.
package com.welredor.android

import android.content.Context

/**
 * The Welredor client for one workspace: made once with the app's context, workspace id and API
 * key; pages are tracked with their event properties, title and URL.
 */
class Welredor(
    @JvmField val context: Context,
    @JvmField val workspaceId: String,
    @JvmField val apiKey: String,
) {
    @Volatile
    private var developerMode = false

    private val trackedPages = ArrayList<TrackedPage>()

    fun setDeveloperMode(enabled: Boolean) {
        developerMode = enabled
    }

    /** Tracks a page view and gives back the page being tracked. */
    fun trackPage(properties: EventProperties?, title: String?, url: Any?, referrer: Any?): TrackedPage {
        val page = TrackedPage(properties, title, url, referrer)
        synchronized(trackedPages) { trackedPages.add(page) }
        return page
    }

    /** A page the app tracks: its event properties, title, URL and referrer. */
    data class TrackedPage(
        @JvmField val properties: EventProperties?,
        @JvmField val title: String?,
        @JvmField val url: Any?,
        @JvmField val referrer: Any?,
    )
}
