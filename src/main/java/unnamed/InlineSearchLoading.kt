package unnamed

/** The loading state of the inline search results ([a]; ComposableLambda3 kind 11 compares with it). */
class InlineSearchLoading private constructor() : InlineSearchState {
    companion object {
        @JvmField
        val a: InlineSearchLoading = InlineSearchLoading()
    }
}
