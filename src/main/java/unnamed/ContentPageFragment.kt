package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.quarator.appcore.renderer.BlockRenderer

/*
 * The page fragments whose menus MenuItemHandler builds (kinds 0, 2 and 4). Their own classes are not
 * in the tree: each is written with the fields and calls its users make, the presenter its page's
 * set-up hands in (none is set up in the tree, so each starts empty and the menu items stay hidden).
 * The topic page (TopicFragment) is in its own file.
 */

/**
 * A content page (MenuItemHandler kind 0: its share item opens the presenter's article page): the
 * native article or live page a scroll-tracking page adds for an article's link (NativePageFactory),
 * for the URL under CONTENT_KEY. It shows the content presenter the app's services build with the
 * content root's navigator:
 * the loaded page's blocks in order, drawn by the renderer; a link in them opens its route through the
 * presenter's router, and an image opens the image sheet (FragmentHostBase.imageViewerSheet) with its
 * caption and copyright, until the sheet is dismissed; an advert block gets its ad from the ads feature
 * (GamaAds). A failed load asks the page above it to swap in
 * the error page (SwapPageViewForErrorFragmentMessage), as a web page's failed load does.
 */
open class ContentPageFragment : Fragment() {
    @JvmField
    var presenter: ContentPresenter? = null

    private val messageBus = MessageHandlerMap(this)
    private var ads: GamaAds? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val blocks = LinearLayout(context)
        blocks.orientation = LinearLayout.VERTICAL
        val scroller = ScrollView(context)
        scroller.addView(blocks)
        val root = FrameLayout(context)
        root.addView(scroller)
        root.tag = blocks
        // The presenter navigates with the content root's navigator (its menu controller's).
        val contentRoot = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<ContentRootFragment>().firstOrNull()
        val navigator = (contentRoot?.controller as? MenuController)?.listener
        (context.applicationContext as SportApplicationAware).dispatchAction { services ->
            if (services is CoreServices && navigator != null) {
                val factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = services.contentPresenter(navigator) as T
                }
                presenter = ViewModelProvider(this, factory)[ContentPresenter::class.java]
                ads = services.gama
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = presenter ?: return
        val url = requireArguments().getString("CONTENT_KEY") ?: return
        val blocks = view.tag as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch {
            model.resultState.collect { state ->
                if (state is PageScreenContent.Loaded) {
                    BlockRenderer.render(blocks, state.components, { image -> showImageSheet(view as FrameLayout, image) },
                        ads = { slot, block -> ads?.place(slot, block, url) }) { link ->
                        model.router.open(link)
                    }
                } else if (state is PageScreenContent.Failed) {
                    messageBus.sendToParentFragment(SwapPageViewForErrorFragmentMessage(url, state.failure.errorType))
                }
            }
        }
        // The first view loads the page; a view made again shows what the presenter holds.
        if (model.currentItem == null) {
            model.currentItem = DetailRoute(url)
            model.sendPendingUpdate()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun showImageSheet(root: FrameLayout, image: ImageSourceData) {
        val sheet = ComposeView(root.context)
        val metadata = image.metadata
        sheet.setContent {
            FragmentHostBase.imageViewerSheet(
                metadata?.caption, listOf(image.source.url), image.source.aspectRatio ?: 16f / 9f,
                metadata?.copyrightText, metadata?.altText, rememberModalBottomSheetState(),
            ) { root.removeView(sheet) }
        }
        root.addView(sheet)
    }
}

/**
 * The alert settings page (MenuItemHandler kind 2: the settings cog, home; ActionRef kinds 25 and
 * 26: the system notification and display settings).
 */
open class SettingsFragment : Fragment() {
    /** The page's router; its configuration holds the stats tracker the cog reports to. */
    @JvmField
    var messageRouter: AttributeReader? = null

    fun contextOrNull(): Context? = context

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }
}
