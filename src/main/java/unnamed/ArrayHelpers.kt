package unnamed

/**
 * The Kotlin standard library's array helpers under the name the first-commit code calls them by
 * (Kotlin code cannot name the `ArraysKt` facade): [asList] is `Array.asList()` (NotificationToggleUtils'
 * back stack), [compact] is `Array.filterNotNull()` (MathUtils2's image sources).
 */
object ArrayHelpers {
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    @JvmStatic
    fun <T : Any> compact(array: Array<out T?>): List<T> = array.filterNotNull()
}
