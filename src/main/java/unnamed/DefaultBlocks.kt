package unnamed

/**
 * The default icon blocks of ComposeUtils' cards and panels, used when the caller leaves the icon
 * out. The original default icons are not shown: none, so a card or panel without an icon draws its
 * header and content only.
 */
object DefaultBlocks {
    @JvmField
    val cardIcon: Function2<Any?, Any?, Any?>? = null

    @JvmField
    val panelIcon: Function2<Any?, Any?, Any?>? = null
}
