package unnamed

/** The click of a named card's inline link (ColorUtils2.CardContent): hands the card's inline action to the card's action. */
class InlineClickHandler(
    private val onAction: Function1<Any?, Unit>,
    private val action: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(action)
    }
}
