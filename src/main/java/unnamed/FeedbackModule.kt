package unnamed

/** The feedback feature's shared configuration, made on first use. */
object FeedbackModule {
    @JvmField
    val configLazy: Lazy<Any?> = lazy { FeedbackConfig() }
}
