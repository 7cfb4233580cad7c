package unnamed

/** The swipe hint's tap (kind 24: UiHelpers2.PortraitSwipeHint): runs the caller's onClick, which dismisses the hint. */
class HintClickAction(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
