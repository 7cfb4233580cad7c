package unnamed

/** The header line of a fixture card: the category title, the time label and the subtitle. */
data class FixtureHeader(val categoryTitle: String?, val timeLabel: String?, val subtitle: String?)
