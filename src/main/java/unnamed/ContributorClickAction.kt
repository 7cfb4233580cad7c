package unnamed

/**
 * The byline's click action on a contributor (LambdaDispatcher2 kind 27 makes it with kind 1): it
 * runs the contributor's click and reports the click handled when there is one.
 */
class ContributorClickAction(
    @JvmField val contributor: Contributor,
    @JvmField val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val onClick = contributor.onClick ?: return false
        onClick()
        return true
    }
}
