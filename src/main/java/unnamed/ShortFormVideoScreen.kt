package unnamed

import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.drop
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import uk.co.quarator.smpan.SMPFacade

/**
 * The Shorts screen's state (the curation screen's model): the clips of the short-form feed as
 * playback pages, opened at [startItem] when the link named one; the reaction counts; the player
 * the clips play through. A page that becomes active plays its clip (its vpid); a tapped reaction
 * button adds or deletes this user's reaction, and the page shows the service's count and state
 * again. With reactions disabled the pages have no reaction button.
 */
class ShortFormVideoModel(private val dependencies: PortraitShortFormVideoDependencies, private val startItem: String?) : ViewModelState() {
    val pages = mutableStateOf<List<PlaybackPageUiState>?>(null)
    val counts = mutableStateMapOf<String, Int>()
    private val scope = MainScope()
    private val reactions get() = dependencies.reactionsServiceProvider.invoke() as ReactionsService
    private val made = lazy { dependencies.playerProvider.player().also { it.setAutoplay(true) } }
    val player: SMPFacade by made

    /** The player as the page's tap (PlayToggleAction) pauses and plays it; it has no seek here. */
    val controls = object : VideoPlayer {
        override fun play() = player.play()
        override fun pause() = player.pause()
        override fun seekTo(position: Long) = Unit
        override fun setAutoPlay(enabled: Boolean) = player.setAutoplay(enabled)
        override fun setMuted(muted: Boolean) = player.setVolume(if (muted) 0f else 1f)
        override fun setSource(source: Any?) = player.load(source)
        override fun attachTo(container: FrameLayout) = player.attachView(container)
    }

    /** The first commit's handler of the view model's events (EventDispatcher2 kind 0). */
    private val handler = EventDispatcher2(1, this, ViewModelState::class.java, "onEvent", "onEvent(Lunnamed/ClipEvent;)V", 0, 0)

    /** Whether the last load of the feed failed (the screen then offers a retry). */
    val failed = mutableStateOf(false)

    init {
        analytics = TaggedWrapper(AnalyticsHub, 30.toByte())
        serviceHub = ServiceHub().also { it.secondHolder = dependencies.launchContext; it.thirdHolder = { System.currentTimeMillis() } }
        scope.launch { load() }
        scope.launch { muteState.drop(1).collect { if (made.isInitialized()) controls.setMuted(isMuted) } }
    }

    /** Whether the clips play without sound: the handler's mute state (the page's switch sets its second part). */
    val isMuted get() = muteState.value.let { it.muted || it.pending }

    /** Loads the feed's pages: at the start, and again on a Refresh (ClipRefreshTask kind 1). */
    suspend fun load() {
        val loaded = runCatching { withContext(Dispatchers.IO) { dependencies.playbackPagesDataSourceProvider.repository().pages() } }
        loaded.exceptionOrNull()?.let { DebugLog.log("Shorts not loaded: $it") }
        failed.value = loaded.isFailure
        pages.value = loaded.getOrDefault(emptyList())
        if (reactions.enabled) pages.value!!.forEach { refresh(it.clipId) }
    }

    /** The page the screen opens at: the link's item, else the first. */
    fun startPage() = pages.value!!.indexOfFirst { it.clipId == startItem }.coerceAtLeast(0)

    /** Reads the clip's reactions; a failed read leaves the page as it was. */
    private suspend fun refresh(clipId: String) {
        val reaction = runCatching { reactions.fetch(clipId) }.getOrNull() ?: return
        counts[clipId] = reaction.count
        pages.value = pages.value!!.map {
            if (it.clipId == clipId) it.copy(reactionButtonUiState = ReactionState(ContentData(clipId), reaction.reacted)) else it
        }
    }

    /** The screen's events go to the handler: a page change, a reaction, a pause or play (analytics). */
    fun onEvent(event: Any?) {
        handler.invoke(event)
    }

    /** The active page's clip plays (PageChangeTask kind 5). */
    fun showPage(event: ActivePageChanged) {
        pages.value!!.firstOrNull { it.clipId == event.clipId }?.let { player.load(VideoPlayRequest(it.versionId, null, null, null)) }
        controls.setMuted(isMuted)
    }

    /** Adds or deletes the user's reaction, then shows the service's count (ClipReloadTask kind 7). */
    suspend fun react(event: ReactionButtonTapped) {
        val reacted = (event.existingReactionButtonUiState as ReactionState).isReacted
        runCatching { reactions.set(event.clipId, !reacted) }.exceptionOrNull()?.let { DebugLog.log("Reaction not sent: $it") }
        refresh(event.clipId)
    }

    /** The screen is gone: its clip stops. */
    fun close() {
        scope.cancel()
        viewModelScope.cancel()
        if (made.isInitialized()) {
            player.stop()
            player.releaseDecoder()
        }
    }
}

/**
 * Draws the Shorts screen (ContentViews.content, for ContentFragment): a vertical pager of the
 * clips, the active one showing the player, each with its title, description and, when reactions
 * are on, the reaction button (ActionDispatcher kind 1 makes its tap a ReactionButtonTapped) and
 * the count; a tap on the playing clip pauses or plays it; the mute switch mutes the clips or unmutes them.
 */
@Composable
fun ShortFormVideoScreen(screen: CurationScreen, modifier: Modifier) {
    val model = screen.shorts
    DisposableEffect(model) { onDispose { model.close() } }
    val pages = model.pages.value ?: return
    if (model.failed.value) {
        // A failed load: the retry is the handler's Refresh.
        Column(modifier) {
            Text("Shorts could not be loaded")
            Text("Retry", Modifier.clickable(onClickLabel = "Retry") { model.onEvent(Refresh) })
        }
        return
    }
    if (pages.isEmpty()) return
    val pager = rememberPagerState(model.startPage()) { pages.size }
    LaunchedEffect(pager) {
        snapshotFlow { pager.currentPage }.collect { model.onEvent(ActivePageChanged(pages[it].clipId, it.toString())) }
    }
    VerticalPager(pager, modifier) { index ->
        val page = pages[index]
        Column(Modifier.fillMaxSize()) {
            if (index == pager.currentPage) {
                // A tap on the clip pauses it, or plays it again (PlayToggleAction's toggle; the clip autoplays).
                val playing = remember(page.clipId) { mutableStateOf<Any?>(true) }
                val toggle = PlayToggleAction(model.controls, { event: Any? -> model.onEvent(event) }, page, playing, 0)
                AndroidView({ FrameLayout(it).also(model.player::attachView) }, Modifier.weight(1f).fillMaxWidth().clickable(onClickLabel = "Pause or play") { toggle.invoke() })
                // The mute switch (ActionDispatcher kind 3 makes it a MuteToggled for the handler).
                val muted = model.muteState.collectAsState().value.let { it.muted || it.pending }
                val mute = ActionDispatcher({ event: Any? -> model.onEvent(event) }, page, 3.toByte())
                Text(if (muted) "Unmute" else "Mute", Modifier.clickable(onClickLabel = "Mute or unmute") { mute.invoke(!muted) })
            } else {
                Spacer(Modifier.weight(1f))
            }
            page.title?.let { Text(it) }
            Text(page.description)
            val reaction = page.reactionButtonUiState as? ReactionState
            if (reaction != null) {
                val tap = ActionDispatcher({ event: Any? -> model.onEvent(event) }, page, 1.toByte())
                ComposeUtils5.animatedReactionButton(Modifier, reaction, { tap.invoke(reaction) }, currentComposer, 0)
                Text("${model.counts[page.clipId]} likes")
            }
        }
    }
}
