package unnamed

import android.util.Log

/** The signed-in state of the user, over the auth client. */
class AuthManager(val client: AppClientHolder) {
    val isSignedIn: Boolean get() = client.accessToken != null

    fun initialise() {
        Log.i("AuthManager", "signed in: $isSignedIn")
    }
}
