package unnamed

/** The other fixture status after which renderScoreRow shows the secondary score and bolds a winner's score. */
object ResultedStatus : NullableWrapper()
