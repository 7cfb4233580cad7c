package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The content screen's reload of its current item (ContentPresenter.sendPendingUpdate): the load
 * time starts and the screen shows loading; the page its source loads for the item's URL then
 * arrives through onStateChanged.
 */
class ContinuationTask(
    @JvmField val presenter: ContentPresenter,
    @JvmField val item: Route,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.loadStartTime = System.currentTimeMillis()
        presenter.isLoading.value = true
        val result = presenter.host.load(item.url)
        presenter.isLoading.value = false
        presenter.onStateChanged(result)
    }
}
