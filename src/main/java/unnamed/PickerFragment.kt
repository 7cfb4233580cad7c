package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.android.sport.R
import uk.co.quarator.appcore.renderer.BlockRenderer

/**
 * The Home tab's page, which the content root opens for the app-core homepage destination
 * (AppCoreHomepage, DispatchFunction12 kind 17). It shows the homepage view model that the app's
 * view-model factory builds: the loaded page's blocks in order, drawn by the renderer, with a pull
 * to load the page again (an advert block gets its ad from the ads feature, GamaAds, for the homepage's
 * URL); a failed load shows the error view with its retry. A tapped link goes
 * back to the view model as a component event, which opens its route.
 */
class PickerFragment : Fragment() {
    private var viewModel: HomepageViewModel? = null
    private var ads: GamaAds? = null
    private var pageUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val blocks = LinearLayout(context)
        blocks.orientation = LinearLayout.VERTICAL
        val scroller = ScrollView(context)
        scroller.addView(blocks)
        val refresh = SwipeRefreshLayout(context)
        refresh.addView(scroller)
        val error = ErrorView(context)
        val root = FrameLayout(context)
        root.addView(refresh)
        root.addView(error)
        error.visibility = View.GONE
        (context.applicationContext as SportApplicationAware).dispatchAction { services ->
            viewModel = ViewModelProvider(this, services as ViewModelProvider.Factory)[HomepageViewModel::class.java]
            ads = (services as? CoreServices)?.gama
            pageUrl = (services as? CoreServices)?.dependencies?.remoteConfig?.config?.appConfig?.urls?.tabs?.homepage
        }
        val model = viewModel ?: return root
        refresh.setOnRefreshListener { model.handleEffect(RefreshSignal) }
        error.setButtonMessage(getString(R.string.error_retry))
        error.setRetryVisibility(true)
        error.setRetryOnClickListener { model.handleEffect(RefreshSignal) }
        root.tag = Views(blocks, refresh, error)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel ?: return
        val views = view.tag as Views
        viewLifecycleOwner.lifecycleScope.launch { model.loadingState.collect { views.refresh.isRefreshing = it } }
        viewLifecycleOwner.lifecycleScope.launch { model.carouselState.collect { show(views, it, model) } }
        // The first view loads the page; a view made again shows what the view model holds.
        if (model.lastRefreshTime == null) model.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.attach(ViewabilityEvent(LifecycleType.ON_RESUME))
    }

    private fun show(views: Views, state: UiState, model: HomepageViewModel) {
        val failed = state is PageScreenContent.Failed
        views.error.visibility = if (failed) View.VISIBLE else View.GONE
        views.refresh.visibility = if (failed) View.GONE else View.VISIBLE
        if (state is PageScreenContent.Loaded) {
            BlockRenderer.render(views.blocks, state.components, ads = { slot, block -> ads?.place(slot, block, pageUrl) },
                onMedia = { ActionDispatcher3.dispatch(FullscreenVideo(it.source.id)) }) { link -> model.attach(ComponentScrollEvent(link, link.trackers)) }
        } else if (state is PageScreenContent.Failed) {
            val noNetwork = state.failure.errorType == LinkCategory.NO_NETWORK
            views.error.setErrorMessage(getString(if (noNetwork) R.string.error_no_network_title else R.string.error_generic_title))
            views.error.setSecondaryErrorMessage(getString(if (noNetwork) R.string.error_no_network_body else R.string.error_generic_body))
        }
    }

    private class Views(val blocks: LinearLayout, val refresh: SwipeRefreshLayout, val error: ErrorView)
}
