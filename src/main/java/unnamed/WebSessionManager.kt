package unnamed

import android.content.Context

/** Keeps web views signed in with the app's session cookies. */
class WebSessionManager(val context: Context, val authManager: AuthManager, val urlPreferences: UrlPreferences, val cookies: CookieStores, val dispatcher: Any?)
