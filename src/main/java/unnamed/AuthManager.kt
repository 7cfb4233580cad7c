package unnamed

import android.util.Log

/** The signed-in state of the user, over the auth client. */
class AuthManager(val client: AppClientHolder) {
    @Volatile var initialised = false
        private set

    val isSignedIn: Boolean get() = client.accessToken != null

    fun initialise() {
        initialised = true
        Log.i("AuthManager", "signed in: $isSignedIn")
    }
}
