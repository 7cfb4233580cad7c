package unnamed

/**
 * List helpers under the name UiHelpers2 calls: wrap is Kotlin's listOf(element), a one-element
 * list (the tracking values of the follow action's event). The library copies' create/build forms
 * (createListBuilder / build) are not called by the cluster.
 */
object ListBuilders {
    @JvmStatic
    fun <T> wrap(value: T): List<T> = listOf(value)

    /** A new property list of a monitoring event (Kotlin's buildList form). */
    @JvmStatic
    fun create(): ResultPage = ResultPage()

    @JvmStatic
    fun build(page: ResultPage): ResultPage = page
}
