package unnamed

/** A reference to a screen component: its token and its owner. */
interface OwnerRef {
    fun owner(): OwnerHandle

    fun token(): Any?
}
