package unnamed

/** Five values together (the Welredor metrics step zips its inputs into one), read by position. */
data class Quintuple<A, B, C, D, E>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
    @JvmField val fifth: E,
)
