package unnamed

/** Where a signed-in session came from, kept with the session as its extra: a stored profile. */
enum class SessionSource : SessionExtra {
    PROFILE,
}
