package unnamed

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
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
 * page's own layout is not shown: loading draws a progress indicator, a failure the content error
 * with its retry, and the loaded page its sections, each label followed by its entries
 * (ComposeLayoutHelper's rows, AllSportEntryRow), a tap opening the entry's URL.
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
    when (val current = state) {
        is ContentLoaded -> AllSportTabsContent(current) { link -> viewModel.onEvent(ActionEvent(trackedAction(link))) }
        // A failed load shows its reason with a retry, which loads the page again (SearchViewModel2.onEvent).
        is ErrorState -> ContentComposables.render(current) { viewModel.onEvent(ActionEvent(RetryAction)) }
        else -> CircularProgressIndicator()
    }
}

/** The three tabs in the mapper's order (featured, A to Z, teams): each section's label, then its entries. */
@Composable
private fun AllSportTabsContent(loaded: ContentLoaded, onLink: (StateNineteenData) -> Any?) {
    val sections = (loaded.featuredContent as AllSportSections).sections + (loaded.atoZContent as AllSportSections).sections +
        loaded.premiereLeagueContent.map { it as AllSportSection }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (section in sections) {
            Text(section.label)
            @Suppress("UNCHECKED_CAST")
            for (entry in ComposeLayoutHelper.POLICY_2.apply(section.items) as List<StateThirteen>) AllSportEntryRow(entry, onLink)
        }
    }
}

/** A tapped entry's link as the view model's tracked action: its URL ("url") and its trackers. */
private fun trackedAction(link: StateNineteenData) = TrackedAction(
    mapOf("url" to link.destinations.firstOrNull { it.type == "Url" }?.data),
    link.trackers.map { tracker -> ActionTracker(tracker.type, tracker.payload.mapValues { it.value.toString() }) },
)
