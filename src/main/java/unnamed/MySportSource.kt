package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The user's My Sport items and the dispatcher they are read on. */
class MySportSource(
    @JvmField val dispatcher: CoroutineDispatcher,
    private val items: suspend () -> List<MySportItem>,
) {
    suspend fun items(): List<MySportItem> = items.invoke()
}
