package unnamed

/** The case number ComposeUtils5.layerColor switches on, by LayerColor ordinal (1 to 5 in order). */
object LayerColorMappings {
    @JvmField
    val byOrdinal: IntArray = IntArray(LayerColor.entries.size) { it + 1 }
}
