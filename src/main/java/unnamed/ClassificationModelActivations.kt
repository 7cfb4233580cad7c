/*
 * Pairs the gamActivations and xandrActivations lists, whose elements are untyped and nullable.
 */
package unnamed

data class ClassificationModelActivations(
        val gamActivations: List<Any?>,
        val xandrActivations: List<Any?>
)
