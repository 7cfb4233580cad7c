package unnamed

/**
 * A contributor of the single-contributor byline (LambdaDispatcher2 kind 27): the click [label]
 * the byline's accessibility node announces, and what a click on the contributor does
 * ([onClick]; ContributorClickAction runs it). MultiplexHolder's kind 9 walks the contributors
 * known to [registry] (Contributors.all() gives them).
 *
 * Not shown: where contributors are registered; the registry starts empty.
 */
class Contributor(
    @JvmField val label: String?,
    @JvmField val onClick: (() -> Unit)?,
) {
    companion object {
        /** The contributors known to the app, in the order they were added. */
        @JvmField
        val registry: MutableList<Contributor> = ArrayList()
    }
}
