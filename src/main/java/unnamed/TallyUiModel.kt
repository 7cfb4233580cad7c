package unnamed

/** A contest's tally as shown: counting state, status text, and the DEM, IND (optional) and REP results. */
data class TallyUiModel(
    val countingState: CountingState?,
    val statusText: String?,
    val democrat: CandidateUiModel,
    val independent: CandidateUiModel?,
    val republican: CandidateUiModel,
)
