package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Result

/**
 * Each method casts delegate to the one type it needs, so an instance only serves the methods that
 * match what its constructor stored; any other call throws ClassCastException.
 */
class DelegatingAdapter :
    ObjectSerializer,
    MenuCallback,
    ListMapper,
    MenuPresenterCallback,
    ThumbnailQuery,
    ByteReader,
    NodeLookup,
    ValueProvider,
    SettingsContinuation {

    @JvmField
    var delegate: Any? = null

    /**
     * The code picks the delegate. Codes other than 4, 12, 16 and 28 fall through to the composite
     * module.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            4 -> delegate = MultiListener(13.toByte())
            12 -> delegate = lazy(LazyValueFactory(11.toByte()))
            16 -> delegate = HashSet<Any?>()
            28 -> delegate = Holders.create(StateValueFactory(1.toByte()))
            else -> delegate = CompositeModule(arrayOf<ModuleComponent>(Modules.DEFAULT, BYTE_MODULE))
        }
    }

    override fun toJson(o: Any?): String {
        return (delegate as Gson).toJson(o)
    }

    /** Reads two bytes as a big-endian unsigned value. */
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // The first byte read is the high byte, so the two calls must stay in this order. Bytes
        // 0x12, 0x34 give 0x1234 = 4660. If only one byte remains, it is consumed before the
        // second read throws.
        val high = readUnsignedByte().toInt() shl 8
        return readUnsignedByte().toInt() or high
    }

    /**
     * A closing submenu is resolved to the panel of its root menu. If no panel matches, or panels
     * is null, nothing is closed.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val host = delegate as WindowMenuHost
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val target = if (isSubMenu) rootMenu else menu
        val panels = host.panels
        val count = panels?.size ?: 0
        var panel: MenuPanelState? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === target) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // A submenu reports the panel closed and closes it fully, whatever allMenusAreClosing
            // says.
            if (isSubMenu) {
                host.callOnPanelClosed(panel.featureId, panel, rootMenu)
                host.closePanel(panel, true)
                return
            }
            host.closePanel(panel, allMenusAreClosing)
        }
    }

    /** Invokes [refresh] when more minutes than the configured refresh interval have passed since [lastRefreshMillis]. */
    fun refreshIfStale(lastRefreshMillis: Long, refresh: () -> Unit) {
        // Both times are cut to whole minutes before subtracting, so this counts minute boundaries
        // crossed: 10:00:59 to 10:01:00 counts as 1. A last refresh in the future gives a negative
        // count and no refresh.
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis.toDuration(DurationUnit.MILLISECONDS)
        val elapsedMinutes = now.toLong(DurationUnit.MINUTES) -
            lastRefreshMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MINUTES)
        // The comparison is strict: with an interval of 5, refresh first runs at 6 elapsed
        // minutes.
        if (elapsedMinutes > (delegate as ConfigRepository).getConfig().autoRefreshTimeConfig.refreshTimeInMin) {
            refresh.invoke()
        }
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buffer = delegate as ByteBuffer
        // An empty buffer throws EndOfDataException instead of letting get() throw
        // BufferUnderflowException.
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking with 0xff maps the signed byte to 0..255, so byte -1 becomes 255.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = (listener as MultiListener).owner as Toolbar
            // Menu providers get the item first, and the first to return true ends handling. Only
            // then is the toolbar's own listener used, forwarding with feature id 0.
            for (provider in toolbar.mMenuHostHelper.menuProviders) {
                if ((provider as MenuItemHandler).onMenuItemSelected(item)) {
                    return true
                }
            }
            val clickListener = toolbar.mOnMenuItemClickListener ?: return false
            return ((clickListener as ToolbarItemClickAdapter).owner as ToolbarWindowBar)
                .windowCallback.onMenuItemSelected(0, item)
        }
        // No click listener on the ActionMenuView means the item is unhandled.
        return false
    }

    /** Subscribes to window layout changes through a reflective java.util.function.Consumer proxy. */
    fun registerWindowLayoutListener(
        target: Any,
        type: ConsumedType,
        activity: Activity,
        callback: ConsumerCallback,
    ): ConsumerSubscription {
        val classLoader = delegate as ClassLoader
        val handler = ConsumerInvocationHandler(type, callback)
        // Consumer is loaded through the delegate class loader so the proxy implements the same
        // Consumer type that the target's methods declare.
        val consumerClass = classLoader.loadClass("java.util.function.Consumer")
        val consumer = Proxy.newProxyInstance(classLoader, arrayOf(consumerClass), handler)
        target.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, classLoader.loadClass("java.util.function.Consumer"))
            .invoke(target, activity, consumer)
        val removeMethod = target.javaClass
            .getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"))
        // Removal needs the very proxy instance that was added, so it is kept with the remove
        // method.
        return ConsumerSubscription(removeMethod, target, consumer)
    }

    override fun get(): Any? {
        val packageName = ((delegate as ValueProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        // A null package name is reported through failNull. The null return is reached only if
        // failNull returns.
        ProvisionChecks.failNull("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun lookup(request: LookupRequest): LookupResult? {
        // Nodes are tried in findNodes order, and the first non-null result wins. Nodes that are
        // not LookupNode are skipped.
        for (node in NodeTraversal.findNodes(delegate as LayoutNodeOwner, request.type) as ArrayList<*>) {
            if (node is LookupNode) {
                val result = node.delegateLookup.lookup(request)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    suspend fun fetch(url: String): Result<Any?> {
        val request = RequestSpecs.from(url).build()
        // The coroutine resumes only through one of the two handlers passed to execute.
        return suspendCancellableCoroutine { continuation ->
            val errorHandler = ContinuationErrorHandler(this, continuation)
            val resultHandler = ContinuationResumer(continuation, 0.toByte())
            (delegate as RequestClient).execute(request, resultHandler, errorHandler)
        }
    }

    override fun invoke(o: Any?): Any? {
        val list = o as List<*>
        return MappedItems((delegate as ListMapper).invoke(list) as List<*>)
    }

    fun mapElectionResults(data: ElectionResultsData): List<ElectionResultsUiModel> {
        val media = data.media
        val imageSource = if (media != null) media.image.source else null
        val metadata = media?.metadata
        val altText = metadata?.altText
        val header = ElectionHeader(data.title, data.subtitle, imageSource, altText, emptyList(), 2131232211)
        // Only the first result per party is used. A contest lacking a DEM or REP result throws
        // IllegalArgumentException; IND is optional.
        val contests = data.contests.map { contest ->
            val totalSeats = contest.totalSeats
            val tally = contest.tally
            val results = tally.results
            val chamberType = when (contest.chamber.ordinal) {
                0 -> ChamberType.SENATE
                1 -> ChamberType.HOUSE
                else -> throw NoWhenBranchMatchedException()
            }
            val name = contest.name
            val countingState = when (tally.status?.ordinal) {
                null -> null
                0 -> CountingState.COUNTING_UNDERWAY
                1 -> CountingState.COUNTING_COMPLETE
                else -> throw NoWhenBranchMatchedException()
            }
            val statusText = tally.statusText
            val democrat = requireNotNull(
                results.firstOrNull { it.party.code == PartyCode.DEM }?.let { mapCandidate(it) }
            )
            val independent = results.firstOrNull { it.party.code == PartyCode.IND }?.let { mapCandidate(it) }
            val republican = requireNotNull(
                results.firstOrNull { it.party.code == PartyCode.REP }?.let { mapCandidate(it) }
            )
            val tallyModel = TallyUiModel(countingState, statusText, democrat, independent, republican)
            // Half of the seats, rounded up
            val seatsForControl = if (totalSeats % 2 == 0) totalSeats / 2 else (totalSeats + 1) / 2
            // With 100 seats and suffix "to win" the label is "50 to win"; with 51 seats and no
            // suffix it is "26".
            val suffix = contest.suffix?.let { " $it" } ?: ""
            val label = "$seatsForControl$suffix"
            val leader = contest.leader
            // Colours are only checked with Color.parseColor. A parsable string is kept as given,
            // and an unparsable one becomes null.
            val leaderModel = if (leader != null) {
                val leaderName = leader.name
                val party = leader.party
                var secondaryColor = party.secondaryColor
                if (secondaryColor != null) {
                    try {
                        Color.parseColor(secondaryColor)
                    } catch (e: IllegalArgumentException) {
                        secondaryColor = null
                    }
                }
                var primaryColor = party.primaryColor
                if (primaryColor != null) {
                    try {
                        Color.parseColor(primaryColor)
                    } catch (e: IllegalArgumentException) {
                        primaryColor = null
                    }
                }
                LeaderUiModel(leaderName, secondaryColor, primaryColor)
            } else {
                null
            }
            val seatTotal = contest.totalSeats
            var gainedSeats = 0
            for (result in results) {
                gainedSeats += result.gainedSeats ?: 0
            }
            // This holds only when summed gains are positive; gains that net to zero or below
            // count as no gains.
            val hasGains = gainedSeats > 0
            var assignedSeats = 0
            for (result in results) {
                assignedSeats += result.seats
            }
            // Example: 100 seats, results of 45, 40 and 5, with IND gaining 2. Remaining is 10,
            // the IND net is 3, and 13 is passed on.
            val remainingSeats = totalSeats - assignedSeats
            val independentResult = results.firstOrNull { it.party.code == PartyCode.IND }
            val independentNet = if (independentResult != null) {
                independentResult.seats - (independentResult.gainedSeats ?: 0)
            } else {
                0
            }
            ContestUiModel(chamberType, name, tallyModel, label, leaderModel, seatTotal, hasGains, remainingSeats + independentNet)
        }
        // The primary link always comes first and is the only one flagged true.
        val links = buildList {
            val primaryLink = data.primaryLink
            if (primaryLink != null) {
                val title = primaryLink.title
                val video = primaryLink.video
                val typeName = video.source.javaClass.simpleName
                val items = listOf(NamedVideo(video, typeName))
                val segments = SegmentMapper.map(video.segments)
                add(LinkUiModel(title, VideoPlaylist(items, segments), true))
            }
            val secondaryLink = data.secondaryLink
            if (secondaryLink != null) {
                val title = secondaryLink.title
                val video = secondaryLink.video
                val typeName = video.source.javaClass.simpleName
                val items = listOf(NamedVideo(video, typeName))
                val segments = SegmentMapper.map(video.segments)
                add(LinkUiModel(title, VideoPlaylist(items, segments), false))
            }
        }
        val promo = data.promo
        val promoModel = if (promo != null) {
            val title = promo.title
            val subtitle = promo.subtitle
            val url = promo.url
            // Items the mapper turns into null are dropped.
            val items = promo.items.map { (delegate as PromoItemMapper).map(it) }.filterNotNull()
            PromoUiModel(title, subtitle, url, items)
        } else {
            null
        }
        // The result is always one model, always shown expanded.
        return listOf(ElectionResultsUiModel(header, contests, links, promoModel, DisplayState.EXPANDED))
    }

    fun mapMediaItem(item: MediaItemData, theme: ThemeMode): List<MediaCardUiModel> {
        val holder = delegate as ResourceHolder
        val media = item.media
        val image = media.image
        val metadata = media.metadata
        val video = media.video
        val imageUrl = media.image.url
        val playlist = if (video != null) {
            val typeName = video.source.javaClass.simpleName
            val items = listOf(NamedVideo(video, typeName))
            val segments = SegmentMapper.map(video.segments)
            VideoPlaylist(items, segments)
        } else {
            // Without a video, the image is shown through a placeholder entry
            val typeName = ImagePlaceholder::class.java.simpleName
            // A missing image URL yields an empty id and an empty placeholder URL.
            val id = imageUrl ?: ""
            val placeholderUrl = if (imageUrl == null) "" else imageUrl
            val placeholder = ImagePlaceholder(placeholderUrl)
            val fallback = VideoData(id, "", placeholder, null, null, 120)
            val items = listOf(NamedVideo(fallback, typeName))
            VideoPlaylist(items, emptyList())
        }
        var caption: CaptionUiModel? = null
        val label = metadata?.label
        val title = holder.context.getString(2131952259)
        val header = MediaHeaderUiModel(playlist, label, title)
        val url = image.url
        val format = image.format
        // This default applies when the format is neither responsive nor cropped with widths.
        var widths: List<*> = listOf(720)
        if (format is ResponsiveImageFormat) {
            widths = format.widths
        } else if (format is CroppedImageFormat) {
            val formatWidths = format.widths
            if (formatWidths != null) {
                widths = formatWidths
            }
        }
        val aspectRatio = image.aspectRatio
        val altText = metadata?.altText
        val imageModel = ImageUiModel(url, widths, aspectRatio, altText)
        val captionText = if (metadata != null) metadata.caption else null
        val richCaption = if (metadata != null) metadata.richCaption else null
        // A rich caption takes precedence over a plain caption.
        if (richCaption != null) {
            val text = richCaption.text
            val spans = RichTextFormatter(holder).format(richCaption)
            caption = CaptionUiModel(text, spans)
        } else if (captionText != null) {
            caption = CaptionUiModel(captionText, emptyList())
        }
        return listOf(MediaCardUiModel(header, imageModel, caption, ThemeMode.Theme, theme, ThemeMode.Theme))
    }

    /** Writes [message] as a group: start tag (wire type 3), body, end tag (wire type 4). */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val writer = delegate as ProtoWriter
        val protoMessage = message as ProtoMessage
        // The start and end tags must carry the same field number and wrap the body, or a protobuf
        // reader cannot find the group's end.
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, writer.output)
        writer.writeTag(fieldNumber, 4)
    }

    fun getYear(timeMillis: Long): Int {
        val calendar = delegate as Lazy<*>
        (calendar.value as Calendar).timeInMillis = timeMillis
        return (calendar.value as Calendar).get(Calendar.YEAR)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val host = delegate as WindowMenuHost
        // Only the root menu notifies the window callback, and only when there is an action bar.
        // True is returned in every case.
        if (menu === menu.getRootMenu() && host.hasActionBar) {
            val callback = host.window.callback
            if (callback != null && !host.isDestroyed) {
                // 108: the support action bar feature id
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun then(settings: Any?): Task<*> {
        val appSettings = settings as AppSettingsData?
        val controller = (delegate as CrashReportTask).controller
        // Null settings complete at once with null, and no reports are sent.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskHelpers.completed(null)
        }
        // The returned task completes when both send operations have completed.
        return TaskHelpers.whenAll(
            Arrays.asList(
                controller.sendUnsentReports(),
                controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor as WorkerExecutor),
            ),
        )
    }

    override fun query(uri: Uri): Cursor? {
        // The URI's last path segment is used as the image id. kind = 1 matches
        // MediaStore.Images.Thumbnails.MINI_KIND.
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (delegate as ContentResolver)
            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null)
    }

    override fun skip(total: Long): Long {
        val buffer = delegate as ByteBuffer
        // The count is clamped to what remains, so at the end of the buffer this returns 0.
        val count = Math.min(buffer.remaining().toLong(), total).toInt()
        (buffer as Buffer).position(buffer.position() + count)
        return count.toLong()
    }

    override fun read(byteCount: Int, buffer: ByteArray): Int {
        val source = delegate as ByteBuffer
        val count = Math.min(byteCount, source.remaining())
        // A byteCount of 0 also returns -1, not only an empty source. Data is always written
        // starting at index 0 of buffer.
        if (count == 0) {
            return -1
        }
        source.get(buffer, 0, count)
        return count
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (delegate as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    /**
     * This leaves delegate null. It backs EMPTY, whose delegate-dependent methods cannot be used.
     */
    constructor(unused: Boolean, unused2: Boolean) {
        delegate = null
    }

    constructor(value: Any?) {
        delegate = value
    }

    constructor(classLoader: ClassLoader) {
        delegate = classLoader
    }

    constructor(buffer: ByteBuffer) {
        delegate = buffer
        // This changes the caller's buffer order. readUnsignedShort builds its value by hand
        // either way.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor()

    companion object {
        @JvmField
        val EMPTY = DelegatingAdapter(false, false)

        @JvmField
        val DATA_PROJECTION = arrayOf("_data")

        @JvmField
        val BYTE_MODULE = ByteModule(23.toByte())

        // Net seats are seats minus gains, so 52 seats with 3 gained gives 49. Null gains leave
        // net equal to seats.
        @JvmStatic
        fun mapCandidate(result: CandidateResult): CandidateUiModel {
            val party = result.party
            val name = party.name
            var primaryColor = party.primaryColor
            var secondaryColor: String? = null
            if (primaryColor != null) {
                try {
                    Color.parseColor(primaryColor)
                } catch (e: IllegalArgumentException) {
                    primaryColor = null
                }
            }
            val rawSecondaryColor = party.secondaryColor
            if (rawSecondaryColor != null) {
                try {
                    Color.parseColor(rawSecondaryColor)
                    secondaryColor = rawSecondaryColor
                } catch (e: IllegalArgumentException) {
                    // An unparsable colour leaves the secondary colour unset
                }
            }
            val code = party.code.name
            val partyModel = PartyUiModel(name, primaryColor, secondaryColor, code)
            val seats = result.seats
            val gained = result.gainedSeats
            val netSeats = seats - (gained ?: 0)
            return CandidateUiModel(
                partyModel,
                seats,
                netSeats,
                result.candidateName,
                result.voteCount,
                result.voteShare,
                result.gainedSeats,
                result.imageUrl,
                result.percentage,
            )
        }
    }
}
