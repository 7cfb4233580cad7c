package unnamed

/** Which reactions service reactions go to, by its [host]. */
enum class ReactionsEnvironment(val host: String) {
    TEST("https://reactions.test.api.sport.example"),
    LIVE("https://reactions.api.sport.example"),
}
