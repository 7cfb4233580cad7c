package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An article's repository as its retry action reads it (ProviderFactory case 24): the state of its
 * last load ([loadState]) and [reload], which the action calls only when that load ended in a
 * [FailureEntry]. Handed in; how a repository loads is not shown in the tree, so [reload] is its
 * implementation's.
 */
abstract class ArticleRepository {
    @JvmField
    val loadState = ArticleLoadState()

    abstract fun reload()
}

/** The state of an article's last load: its current entry (a [FailureEntry] after a failed load). */
class ArticleLoadState {
    @JvmField
    val state = MutableStateFlow<Any?>(null)
}

/** The load-state entry of an article load that failed, with its cause. */
class FailureEntry(@JvmField val error: Throwable?)
