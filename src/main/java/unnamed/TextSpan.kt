package unnamed

/** A span over a mapped text: where it starts and how many characters it covers (SportAppAdapter.toRanges). */
interface TextSpan {
    fun start(): Int

    fun length(): Int
}
