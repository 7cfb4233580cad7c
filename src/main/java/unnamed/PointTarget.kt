package unnamed

/** Takes a point value (SwitchFunction12 kind 9 hands it the combination of two). */
fun interface PointTarget {
    fun accept(value: PointValue)
}

/** A value that combines with another of its kind into a new one (SwitchFunction12 kind 9). */
interface PointValue {
    fun combine(other: PointValue): PointValue
}
