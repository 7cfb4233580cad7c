package unnamed

/** The type of an animated property's values (as an animated vector's property holders declare it). */
enum class ValueType {
    Float,
    Int,
    Color,
    Path
}
