package unnamed

/**
 * A weight key (TopicCarousel2.getWeight): either a named key looked up in the
 * weight tables (o71) or a key that carries its own weight (j71).
 */
interface WeightKey

/** A weight key by name: [i] is the key of the importance and plain weight tables. */
interface o71 : WeightKey {
    fun i(): String
}

/** A weight key that carries its weight: [l]. */
interface j71 : WeightKey {
    fun l(): Float
}

/** An importance weight in the importance table: [value]. */
interface n02 {
    fun value(): Float
}
