/*
 * Holds a label, a type string and a mutable list of untyped sports entries.
 */
package unnamed

data class SportSection(
    val label: String,
    val type: String,
    val sports: ArrayList<Any?>,
)
