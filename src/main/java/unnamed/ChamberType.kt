package unnamed

/** The chamber a contest panel is for. */
enum class ChamberType {
    SENATE,
    HOUSE,
}
