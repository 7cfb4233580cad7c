package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The view model SuspendLambdaWrapper's selection mode (mode 2) observes through: for each
 * selection it is handed, the keys of an active selection's items go to [source], whose flow is
 * emitted downstream. Another shape than the viewability host's ViewModelState; SuspendLambdaWrapper
 * reaches it through an import alias. Nothing in the tree builds it, so it is an interface.
 */
interface KeyedSelectionModel {
    val source: SelectionKeySource

    companion object {
        /**
         * The keys a selection's items are observed by. How an item gives its key is not shown:
         * each item stands for its own key.
         */
        @JvmStatic
        fun selectionKeys(items: List<*>): List<Any?> = items.toList()
    }
}

/** What a selection view model observes its data from, by the selected keys. */
fun interface SelectionKeySource {
    fun observe(keys: List<Any?>): Flow<Any?>
}
