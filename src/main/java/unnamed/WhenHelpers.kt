package unnamed

import androidx.compose.runtime.Composer

/**
 * The else branch of a composable's exhaustive `when` that matched nothing: it opens and closes its
 * replace group (so the slot table stays balanced) and gives the exception to throw.
 */
object WhenHelpers {

    /** key is the branch's group key; nodeGroup is false for the plain replace group it is. */
    @JvmStatic
    fun noBranch(key: Int, composer: Composer, nodeGroup: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
