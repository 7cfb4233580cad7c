package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse

/*
 * The page fragments whose menus MenuItemHandler builds (kinds 0, 2 and 4). Their own classes are not
 * in the tree: each is written with the fields and calls its users make, the presenter its page's
 * set-up hands in (none is set up in the tree, so each starts empty and the menu items stay hidden).
 */

/**
 * A content page (MenuItemHandler kind 0): its share item opens the presenter's article page. The
 * native page a scroll-tracking page adds for its URL (CONTENT_KEY): it loads the page from the app's
 * page API and, until the content screen draws pages, shows the page's head-to-head fixtures, one
 * line each (the two sides with their scores, or with the start time before the event).
 */
open class ContentPageFragment : Fragment() {
    @JvmField
    var presenter: ContentPresenter? = null

    /** The loaded page's fixtures (none while loading or when the page cannot be had). */
    private val fixtures = mutableStateOf<List<HeadToHeadItem>>(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { Column { for (fixture in fixtures.value) Text(fixtureLine(fixture)) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString("CONTENT_KEY") ?: return
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction { services ->
            val api = (services as? CoreServices)?.pageApi
            if (api != null) viewLifecycleOwner.lifecycleScope.launch {
                val page = try { api.getArticle(url) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
                fixtures.value = (page as? ContentResponse)?.getContentItems().orEmpty()
                    .filterIsInstance<HeadToHeadCollection>().flatMap { it.items }
            }
            Unit
        }
    }

    private fun fixtureLine(fixture: HeadToHeadItem): String {
        val home = fixture.participant1
        val away = fixture.participant2
        val homeScore = home.primaryScoreLabel?.value?.text
        val awayScore = away.primaryScoreLabel?.value?.text
        return if (homeScore != null && awayScore != null) "${home.name} $homeScore - $awayScore ${away.name}"
        else "${home.name} v ${away.name} ${fixture.dateProperties.time}"
    }
}

/** A topic page (MenuItemHandler's default kind): its share item opens the topic's current article. */
internal open class TopicFragment : Fragment() {
    @JvmField
    var presenter: TopicPageViewModel? = null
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
