package unnamed

/**
 * The static helper SwitchTask's variant 8 calls on an [ExtractorOutput]. Only that one call shows,
 * and it shows no more than the argument: [H] gives back the retained web-view store the output
 * keeps (its one value a lazy caller can want). What the original helper did beyond that is not
 * shown.
 */
object nj2 {
    @JvmStatic
    fun H(output: ExtractorOutput): WebViewStore = output.savedState
}
