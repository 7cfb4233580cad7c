package unnamed

/**
 * The click of ColorUtils2.DetailScreen's surface: it dismisses the detail (the screen's dismiss
 * handler, which also collapses it) and then runs the screen's onClick. ColorUtils2 built it under the
 * name ClickHandler, which in this set is the view click listener of many targets (ClickHandler.kt), so
 * this shape has its own name.
 */
class DetailClickHandler(
    private val dismiss: Function0<Unit>,
    private val onClick: Function0<Unit>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
        onClick.invoke()
    }
}
