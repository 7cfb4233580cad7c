@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl

/**
 * The initializer lambdas a kind byte chooses (merged class; only kind 19 is created in the tree:
 * MiscUtils4.ComposeToggle's rememberSaveable initializer, a fresh pull-to-refresh state, as
 * material3's rememberPullToRefreshState makes it).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProviderLambdas(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = PullToRefreshStateImpl()
}
