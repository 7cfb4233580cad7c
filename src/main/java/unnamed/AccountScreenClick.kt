package unnamed

/**
 * The account controller's click and error handlers (AttributeReader kind 10), by kind: 0 hears a
 * load error and redraws, 1 (the footer's retry) and 3 (the notice's resend) load again, 2 is the
 * action button, whose target is not shown in the tree.
 */
class AccountScreenClick(
    @JvmField val owner: AttributeReader,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> owner.render()
            1, 3 -> (owner.second as AccountViewModel).load()
            else -> Unit
        }
    }
}
