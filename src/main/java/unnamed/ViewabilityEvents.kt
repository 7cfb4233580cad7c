package unnamed

/*
 * The events AdRetryScheduler raises for an advert on screen (handed to its listener as
 * Measurable): volume is the visible fraction the setting asks for or that was seen, timestamp the
 * duration (a kotlin.time.Duration value, as ViewabilityConfig holds it) the advert had to stay on
 * screen.
 */

/** The advert was on screen long enough to count as served (serve threshold and interval). */
data class Request2(private val threshold: Float, private val duration: Long) : Measurable {
    override fun getVolume(): Float = threshold

    override fun getTimestamp(): Long = duration
}

/** The advert was seen (view fraction for the view interval): the impression. */
data class VisibilityEvent(private val fraction: Float, private val duration: Long) : Measurable {
    override fun getVolume(): Float = fraction

    override fun getTimestamp(): Long = duration
}

/** A further dwell report, after the back-off delay for this retry. */
data class RetryEvent(private val fraction: Float, private val delay: Long) : Measurable {
    override fun getVolume(): Float = fraction

    override fun getTimestamp(): Long = delay
}
