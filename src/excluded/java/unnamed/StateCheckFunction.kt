/*
 * A no-argument function whose kind picks the owner state it reports: pending changes, any
 * difference from the saved state, or the current result.
 */
package unnamed

class StateCheckFunction(
    val owner: PlaybackOwner,
    val kind: Byte,
) : () -> Any? {

    override fun invoke(): Any? = when (kind.toInt()) {
        0    -> owner.hasPendingChanges()
        1    -> {
            val changed = owner.selectedValue.value
            val expected = owner.source.savedValue()
            changed != expected || owner.hasPendingChanges() || owner.editingState.value
        }
        else -> owner.currentResult()
    }
}
