package unnamed

import java.util.Date

/** The signed-in user as the analytics tracker is told it: signed in or not, id, tokens, session expiry and whether personalisation is on. */
data class UserState(
    val signedIn: Boolean,
    val userId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiry: Date?,
    val personalisationEnabled: Boolean,
)
