package unnamed

import java.util.TimerTask

/**
 * The timed refresh of ArticleSearchController kind 2 (scheduled every ten minutes): each run
 * refreshes the content store the controller was built with. The coroutine form that files out of
 * the cluster make (RefreshTask(viewModel, continuation, kind)) is another shape under this name
 *.
 */
class RefreshTask(private val controller: ArticleSearchController, private val kind: Byte) : TimerTask() {
    override fun run() {
        (controller.dependency as ContentStore).refresh()
    }
}
