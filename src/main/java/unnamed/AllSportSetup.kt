package unnamed

import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

/**
 * The All Sport page's set-up, handed to the application once MessageFragment2's view exists
 * (MessageFragment2 imports it under the name BindingLambda: kind 1 of the merged first-commit
 * BindingLambda.kt, which stays out of the build). As that kind does, with the app's use cases
 * (null while the core graph does not exist: nothing is set up) it takes the page's view model from
 * the use cases (they are the app's view-model factory), starts its first load once, hands its
 * navigation to the fragment's message dispatcher and shows the page in the root ComposeView. The
 * page's own layout is not shown: its loaded sections draw as text lines, loading as a progress
 * indicator.
 */
internal class AllSportSetup(
    private val owner: MessageFragment2,
    private val host: MessageFragment2,
    private val view: View?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(services: Any?): Any? {
        if (services == null || !owner.isAdded) return null
        val root = view ?: return null
        val viewModel = ViewModelProvider(owner, services as ViewModelProvider.Factory)[SearchViewModel2::class.java]
        viewModel.navigationCallback = NavigationCallback { route -> host.messageDispatcher.dispatchMessage(route) }
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            viewModel.onRetry()
        }
        val composeView = root as ComposeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { AllSportPage(viewModel) }
        return Unit
    }
}

@Composable
private fun AllSportPage(viewModel: SearchViewModel2) {
    val state by viewModel.state.collectAsState()
    val loaded = state as? ContentLoaded
    if (loaded == null) {
        CircularProgressIndicator()
        return
    }
    val sections: List<Any> = listOf(loaded.featuredContent, loaded.atoZContent) + loaded.premiereLeagueContent
    LazyColumn {
        items(sections) { section -> Text(section.toString()) }
    }
}
