package unnamed

/**
 * The account controller's listeners (AttributeReader kind 10), by kind: 0 and 1 are the row and
 * secondary row listeners, 2 hears the model's state and 3 its updates. A state change or update
 * redraws the screen; what a row tap does is not shown in the tree.
 */
class AccountScreenAction(
    @JvmField val owner: AttributeReader,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            2, 3 -> owner.render()
            else -> Unit
        }
    }
}
