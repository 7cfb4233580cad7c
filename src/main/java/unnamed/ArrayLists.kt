package unnamed

/**
 * Kotlin's listOf(vararg) in its compiled form (a list view of the array), under the name
 * MultiKindLambda kind 9 calls it by: its id joins both parts with a comma, null parts left out.
 */
object ArrayLists {
    @JvmStatic
    fun <T> of(array: Array<out T>): List<T> = array.asList()
}
