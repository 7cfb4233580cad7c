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
import kotlinx.coroutines.launch
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.android.sport.R
import uk.co.quarator.appcore.renderer.BlockRenderer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton

/**
 * A topic page: the native topic page a feed's page adds for its route (NativePageFactory kind 1,
 * "NativeTopic", with the page's URL under CONTENT_KEY); MenuItemHandler's default kind builds its
 * menu from the [presenter]. It shows the topic page view model the app's view-model factory builds:
 * the loaded page's components in order, drawn by the renderer, the topic header with its follow
 * button in the page's follow state; a failed load shows the error view with its retry. A tapped link
 * or follow button goes to the view model as a component action.
 */
internal open class TopicFragment : Fragment() {
    @JvmField
    var presenter: TopicPageViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val blocks = LinearLayout(context)
        blocks.orientation = LinearLayout.VERTICAL
        val scroller = ScrollView(context)
        scroller.addView(blocks)
        val error = ErrorView(context)
        error.visibility = View.GONE
        val root = FrameLayout(context)
        root.addView(scroller)
        root.addView(error)
        (context.applicationContext as SportApplicationAware).dispatchAction { services ->
            presenter = ViewModelProvider(this, services as ViewModelProvider.Factory)[TopicPageViewModel::class.java]
        }
        val model = presenter ?: return root
        error.setButtonMessage(getString(R.string.error_retry))
        error.setRetryVisibility(true)
        error.setRetryOnClickListener { model.attach(ComponentActionEvent(ReloadAction)) }
        root.tag = Views(blocks, scroller, error)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = presenter ?: return
        val views = view.tag as Views
        viewLifecycleOwner.lifecycleScope.launch { model.errorState.collect { show(views, it, model) } }
        // The first view loads the page; a view made again shows what the view model holds.
        val url = arguments?.getString("CONTENT_KEY")
        if (model.lastPage == null && url != null) model.showPage(FeedRoute(url))
    }

    private fun show(views: Views, state: PageContent, model: TopicPageViewModel) {
        val failed = state is PageScreenContent.Failed
        views.error.visibility = if (failed) View.VISIBLE else View.GONE
        views.page.visibility = if (failed) View.GONE else View.VISIBLE
        if (state is PageScreenContent.Loaded) {
            BlockRenderer.render(views.blocks, state.components, onFollow = { button ->
                model.attach(action("FollowButton", FollowButton(button.uasResourceId)))
            }, onMedia = { model.attach(action(VideoScreen::class.java.simpleName, VideoItem(it.source.id))) }) { link -> model.attach(action("Link", link)) }
        } else if (state is PageScreenContent.Failed) {
            val noNetwork = state.failure.errorType == LinkCategory.NO_NETWORK
            views.error.setErrorMessage(getString(if (noNetwork) R.string.error_no_network_title else R.string.error_generic_title))
            views.error.setSecondaryErrorMessage(getString(if (noNetwork) R.string.error_no_network_body else R.string.error_generic_body))
        }
    }

    private fun action(type: String, value: Any) = ComponentActionEvent(ComponentsAction(listOf(ComponentsAction.Item(type, value)), this))

    private class Views(val blocks: LinearLayout, val page: View, val error: ErrorView)
}
