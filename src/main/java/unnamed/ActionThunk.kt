/*
 * Kind 0 resets owner's state; any other kind returns mediaState's offline flag, or false when
 * mediaState is null.
 */
package unnamed

class ActionThunk(private val owner: BagAnalyticsTracker, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                owner.resetState()
                Unit
            }
            else -> owner.mediaState?.offline ?: false
        }
    }
}
