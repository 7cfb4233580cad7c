package unnamed

/** Why search shows an error instead of results: the remote kill switch has turned search off. */
enum class SearchErrorReason {
    KillSwitchEnabled
}
