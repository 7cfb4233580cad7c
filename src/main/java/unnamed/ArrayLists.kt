package unnamed

/**
 * Kotlin's listOf(vararg) in its compiled form (a list view of the array), under the name
 * MultiKindLambda kind 9 calls it by: its id joins both parts with a comma, nulls included (its
 * comment: "Both parts may be null when joined with a comma").
 */
object ArrayLists {
    @JvmStatic
    fun <T> of(array: Array<out T>): List<T> = array.asList()
}
