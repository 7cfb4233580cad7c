package unnamed

/** The Welredor SDK's request pools. */
enum class ThreadPool {
    METRICS,
}
