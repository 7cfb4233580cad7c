package unnamed

/**
 * The click handler of UtilityHelpers.HeadToHeadFooter (kind 0, the only kind built): a click hands
 * the footer to the footer's onClick.
 */
class FooterClickLambda(
    private val onClick: Function1<Any?, Any?>,
    private val footer: Any?,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(footer)
    }
}
