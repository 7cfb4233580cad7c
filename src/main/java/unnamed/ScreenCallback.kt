package unnamed

/** The callback a curation screen is created with; [kind] tells how it was opened (14 from a link, 13 without). */
class ScreenCallback(@JvmField val kind: Int)
