package unnamed

import androidx.compose.runtime.Composer

/** The no-branch step of a composable `when` (WhenHelpers.noBranch) under the name some composables call. */
object Messages {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, nodeGroup: Boolean): NoWhenBranchMatchedException =
        WhenHelpers.noBranch(key, composer, nodeGroup)
}
