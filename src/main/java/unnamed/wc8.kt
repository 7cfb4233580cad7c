package unnamed

/** The loading state of the inline search results ([a]; ComposableLambda3 kind 11 compares with it). */
class wc8 private constructor() : xc8 {
    companion object {
        @JvmField
        val a: wc8 = wc8()
    }
}
