package unnamed

/** A component of a screen: its token and the owner it belongs to (AttributeReader kind 14 refers to one). */
interface ScreenComponent {
    val token: Any?

    fun owner(): OwnerHandle
}
