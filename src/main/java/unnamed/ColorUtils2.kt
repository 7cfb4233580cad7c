/*
 * Gathers unrelated helpers in one companion object: a few shared static fields, a client factory
 * whose bitmask picks fixed endpoints over the ones passed in, view-tree helpers that find an
 * owning view through view tags, an HTTP error classifier, and a set of Compose UI functions. The
 * Compose functions call the composer directly. Each one opens a restart group, builds a dirty
 * bitmask of which arguments changed, and either emits its layout or skips to the group end. It
 * then registers a restart object that holds its arguments, so the runtime can call it again on
 * its own. Several of them nest. ItemCard calls ItemHeader and SectionList, and ItemHeader calls
 * TopicBadgeRow and FooterSlot, remapping the dirty bits at each step so each callee sees its own
 * argument slots.
 */
package unnamed
import uk.co.quarator.android.sport.R
import unnamed.IconComposables as Icons
import unnamed.BadgeStyle as BadgeKind
import unnamed.TypeEnum as BadgeScale
import unnamed.ElectionCountSummary as BiAmount
import unnamed.ContentLambda9 as TopicContent
import androidx.compose.ui.geometry.Rect as FloatRect
import unnamed.ReadableComposeState as ReadableState
import unnamed.TypeScale as TextStyles
import androidx.compose.ui.platform.WindowInfo
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding
import unnamed.TextContentLambda as SubtitleContent
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import java.lang.ref.Reference
import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject
import unnamed.HttpErrorResponse as ResultListener
import unnamed.MediaErrorResult as ErrorMapper
import unnamed.SharedSerializerSlot as Serializer

abstract class ColorUtils2 {

    companion object {

        /**
         * Mutable static fields shared by every caller in the process: the flag starts false and
         * the int starts at 0, and both are read and written directly with no accessor logic.
         */
        @JvmField
        var sharedFlag: Boolean = false

        @JvmField
        var sharedInt: Int = 0

        /**
         * Built once in the init block below from a ContentLambda body, so every reader shares the
         * same instance.
         */
        @JvmField
        val sharedContent: CacheKey

        /**
         * An inverted rectangle, with left and top at positive infinity and right and bottom at
         * negative infinity, so its width and height are negative infinity. Taking the minimum of
         * left/top and the maximum of right/bottom against any finite rect starting from it yields
         * that rect's edges, e.g. (0, 0, 10, 5) gives back (0, 0, 10, 5).
         */
        @JvmField
        val invertedInfiniteRect: FloatRect

        /**
         * A bare object that holds no data, so identity is all it offers; it can only serve as a
         * monitor for synchronized blocks.
         */
        @JvmField
        val lock: Any

        /**
         * Single shared Serializer slot, created once in the init block with a fixed selector
         * byte.
         */
        @JvmField
        val sharedSerializer: Serializer

        /**
         * All four val fields above have no initializer, so this block must assign each one
         * exactly once; the compiler rejects the object if any val is left unassigned or assigned
         * twice.
         */
        init {
            // The body is created first because the CacheKey constructor on the next line takes it
            // as an argument.
            val body = ContentLambda(8.toByte())
            sharedContent = CacheKey(-1013032583, false, body)
            invertedInfiniteRect = FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            lock = Any()
            sharedSerializer = Serializer(2.toByte())
        }

        /**
         * Builds a client, and bits in mask choose fixed values over the passed arguments. With
         * 0x40 set, the fixed API base URL replaces apiBaseUrl. With 0x80 set, the fixed CDN URL
         * replaces cdnBaseUrl. With 0x400 set, channelHost is dropped for null. For example, mask
         * 0xC0 uses both fixed URLs and keeps the host, while mask 0 uses all arguments as given.
         */
        @JvmStatic
        fun createWelredor(
            context: Context,
            id: String?,
            key: String?,
            list: List<*>?,
            callback: Function1<Any?, Unit>?,
            apiBaseUrl: String?,
            cdnBaseUrl: String?,
            channelHost: ChannelHost?,
            mask: Int
        ): WelredorClient {
            // Bit 0x40 of mask selects the built-in API URL; otherwise apiBaseUrl is used even if
            // it is null.
            val api = if ((mask and 0x40) != 0) "https://api.welredor.app/v2.0/" else apiBaseUrl
            val cdn = if ((mask and 0x80) != 0) "https://cdn.welredor.app/" else cdnBaseUrl
            // Bit 0x400 forces a null host, whatever channelHost was passed.
            val host = if ((mask and 0x400) != 0) null else channelHost
            // The non-null assertions throw NullPointerException if id, key or the resolved URLs
            // are null, e.g. mask 0 with a null apiBaseUrl. The list and callback casts are
            // unchecked, so wrong element or lambda types only fail later, when they are used.
            return WelredorClient(context, id!!, key!!, list as List<SdkListener>, api!!, cdn!!, callback as (Any?) -> Any?, host)
        }

        /**
         * Walks from view up through its View ancestors and reads the tag stored under key on
         * each. It returns the depth of the farthest ancestor whose tag equals the first non-null
         * tag seen, stopping at the first different tag. It returns Int.MAX_VALUE if no view in
         * the chain has the tag. Example: tag A at depth 0, none at 1, A at 2, B at 3 returns 2.
         */
        @JvmStatic
        fun findCommonTagDepth(view: View, key: Int): Int {
            var current: View? = view
            var depth = 0
            // Int.MAX_VALUE marks the case where no tag was found; findOwningView then never
            // reaches the depth limit and relies only on owner tags.
            var result = Int.MAX_VALUE
            var first: Any? = null
            while (current != null) {
                val tag = current.getTag(key)
                // Views without a tag are skipped, so gaps between matching ancestors do not end
                // the walk.
                if (tag != null) {
                    if (first == null) {
                        // The first non-null tag becomes the value every later tag is compared
                        // against, by equals.
                        first = tag
                    } else if (tag != first) {
                        // A different tag ends the walk early and returns the last depth that
                        // still matched, not the current one.
                        return result
                    }
                    // Updated on every match, so after the loop result holds the deepest (farthest
                    // from view) matching ancestor.
                    result = depth
                }
                depth++
                val parent: ViewParent? = current.parent
                // Stops when the parent is not a View, such as the root's view-root parent, so
                // only real View ancestors are counted.
                current = if (parent is View) parent else null
            }
            return result
        }

        /**
         * Picks the view that owns view, climbing the hierarchy. It takes the smaller of the two
         * common-tag depths as a limit and stops at the first ancestor with a weakly referenced
         * owner or at that limit. Unattached views are returned as is. If neither stop is reached,
         * it returns the view one level below the top of the chain.
         */
        @JvmStatic
        fun findOwningView(view: View): View {
            if (!view.isAttachedToWindow) {
                return view
            }
            // Taking the minimum makes the shallower of the two tag chains the bound; if neither
            // tag is present both calls return Int.MAX_VALUE and the limit is never reached.
            val limit = Math.min(findCommonTagDepth(view, R.id.owner_tag_primary), findCommonTagDepth(view, R.id.owner_tag_secondary))
            // previous and beforePrevious both start at view, so hitting the limit at depth 0 with
            // a non-ViewGroup parent returns view itself.
            var previous = view
            var depth = 0
            var beforePrevious = previous
            var current: View? = view
            while (current != null) {
                // Depth checks come before the owner check, so at the limit depth the owner tag of
                // current is not consulted.
                if (depth == limit) {
                    // If the limit view's parent is not a ViewGroup, current is the top of the
                    // chain and the child one level below it is returned instead.
                    if (current.parent !is ViewGroup) {
                        return previous
                    }
                    return current
                }
                // Any ancestor below the limit that carries a live owner reference ends the search
                // at that ancestor.
                if (getTaggedOwner(current) != null) {
                    return current
                }
                depth++
                val parent: ViewParent? = current.parent
                val next = if (parent is View) parent else null
                beforePrevious = previous
                previous = current
                current = next
            }
            // Reached only when the walk runs off the top. Trace for view V under root R: after R
            // is visited, previous is R and beforePrevious is V, so V is returned; for a
            // parentless V both are V.
            return beforePrevious
        }

        /**
         * Returns the ViewOwner held by a WeakReference stored under the owner tag id. It returns
         * null when the tag is absent, is not a WeakReference, or has been cleared. A referent of
         * another type makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun getTaggedOwner(view: View): ViewOwner? {
            val tag = view.getTag(R.id.view_owner_tag)
            // Only WeakReference tags count; a strong reference or any other object stored under
            // the same id is treated as no owner.
            val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                return reference.get() as ViewOwner?
            }
            return null
        }

        /**
         * Maps an HTTP error response to an error value by status code. 400 and 503 map directly.
         * 403, 404 and 401 also read the "result" string from the JSON body to pick a finer error.
         * Any other code yields DefaultError. Example: 401 with body {"result":"tokenexpired"}
         * gives TokenExpiredError. A malformed body throws JSONException, as declared.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseError(hub: AppServiceHub, response: ResultListener): ErrorMapper {
            // Rules are created with kind bytes 1, 0, 3, 4, 2 and added in that order; each kind
            // maps to one status code in the when below, so the order only matters if two rules
            // could match the same code.
            val forbiddenRule = ErrorRule(1.toByte())
            val badRequestRule = ErrorRule(0.toByte())
            val unavailableRule = ErrorRule(3.toByte())
            val unauthorizedRule = ErrorRule(4.toByte())
            val notFoundRule = ErrorRule(2.toByte())
            val list = ArrayList<ErrorRule>()
            list.add(forbiddenRule)
            list.add(badRequestRule)
            list.add(unavailableRule)
            list.add(unauthorizedRule)
            list.add(notFoundRule)
            var mapper: ErrorMapper? = null
            // Every rule is tested even after one matches; since each code matches at most one
            // kind, at most one branch assigns mapper for a given response.
            for (rule in list) {
                // Each rule applies to a single HTTP status code; later matches win
                val matches = when (rule.kind) {
                    0 -> response.code == 400
                    1 -> response.code == 403
                    2 -> response.code == 404
                    3 -> response.code == 503
                    else -> response.code == 401
                }
                if (matches) {
                    when (rule.kind) {
                        0 -> mapper = BadRequestError.INSTANCE
                        // 403: the body is required here, and a null body throws
                        // NullPointerException from the non-null assertion. Only an exact
                        // "geolocation" result selects GeoBlockedError; any other or missing
                        // result (optString returns an empty string) gives
                        // ForbiddenErrors.DEFAULT.
                        1 -> {
                            val body = response.body
                            if ("geolocation" == JSONObject(body!!).optString("result")) {
                                mapper = GeoBlockedError.INSTANCE
                            } else {
                                mapper = ForbiddenErrors.DEFAULT
                            }
                        }
                        // 404: starts from NotFoundErrors.DEFAULT, which stays in place when the
                        // body is null or its result is anything but "selectionunavailable".
                        // Unlike 403 and 401, a null body is allowed here.
                        2 -> {
                            mapper = NotFoundErrors.DEFAULT
                            val body = response.body
                            // An unchecked cast of the hub's config; it throws ClassCastException
                            // if the config is not a ServiceConfig, even though the cast value is
                            // not used afterwards.
                            hub.config as ServiceConfig
                            if (body != null) {
                                val result = JSONObject(body).optString("result")
                                if ("selectionunavailable" == result) {
                                    mapper = SelectionUnavailableError.INSTANCE
                                } else {
                                    "notavailable" == result
                                }
                            }
                        }
                        // 503 needs no body and always maps to ServiceUnavailableError.
                        3 -> mapper = ServiceUnavailableError.INSTANCE
                        else -> {
                            val result = JSONObject(response.body!!).optString("result")
                            if (result != "tokeninvalid") {
                                if (result != "tokenexpired") {
                                    mapper = UnknownAuthError.INSTANCE
                                } else {
                                    mapper = TokenExpiredError.INSTANCE
                                }
                            } else {
                                mapper = TokenInvalidError.INSTANCE
                            }
                        }
                    }
                }
            }
            // Reached for status codes none of the rules cover, e.g. 500; both paths return the
            // same DefaultError selector, whether or not a body is present.
            if (mapper == null) {
                if (response.body != null) {
                    return DefaultError(27.toByte())
                }
                return DefaultError(27.toByte())
            }
            return mapper
        }

        /**
         * Full-screen detail view drawn on the theme's surface color. The whole surface is
         * clickable, running both the dismiss handler and onClick. Its content lambda receives the
         * header, status, media, badge, title, topic and list, plus a remembered visibility flag.
         * Two change-flag words are needed because there are more parameters than one Int can
         * hold: flags and dirty cover the first ten slots, and flags1 and dirty1 cover modifier
         * and the three callbacks.
         */
        @JvmStatic
        fun DetailScreen(
            title: String,
            headerState: HeaderState?,
            topic: Topic?,
            badge: TitleBadge?,
            status: StatusInfo?,
            media: MediaInfo?,
            items: List<*>?,
            modifier: UiModifier,
            onClick: Function0<Unit>,
            onEndOfListVisible: Function0<Unit>,
            onDismiss: Function0<Unit>,
            composer: Composer,
            flags: Int,
            flags1: Int
        ) {
            // Restart group key; it must match across recompositions and be unique among sibling
            // groups, so it must not be changed casually.
            composer.startRestartGroup(-626420632)
            var dirty: Int
            // Compose change flags: each parameter uses three bits starting at bit 1. For slot 0,
            // value 4 means changed and 2 means unchanged. A zero slot from the caller means
            // unknown, so the composer is asked. A slot already set by the caller is trusted as
            // passed.
            if ((flags and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                // The next bit above each slot (0x40 here) selects the comparison: clear uses
                // equals-based changed, set uses identity-based changedInstance. This slot sets 32
                // when changed and 16 when unchanged.
                dirty = dirty or (if (if ((flags and 0x40) == 0) composer.changed(headerState) else composer.changedInstance(headerState)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (if ((flags and 0x200) == 0) composer.changed(topic) else composer.changedInstance(topic)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                // This slot is compared against a constant null rather than a parameter, so after
                // the first composition it always reads unchanged (1024).
                dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and flags) == 0) composer.changed(badge) else composer.changedInstance(badge)) 16384 else 8192)
            }
            if ((0x30000 and flags) == 0) {
                dirty = dirty or (if (if ((0x40000 and flags) == 0) composer.changed(status) else composer.changedInstance(status)) 131072 else 65536)
            }
            if ((0x180000 and flags) == 0) {
                dirty = dirty or (if (if ((0x200000 and flags) == 0) composer.changed(media) else composer.changedInstance(media)) 1048576 else 524288)
            }
            if ((0xc00000 and flags) == 0) {
                // Constant floats take slots of their own. Because they never change, these slots
                // settle to the unchanged values 4194304 and 33554432.
                dirty = dirty or (if (composer.changedFloat(0.43f)) 8388608 else 4194304)
            }
            if ((0x6000000 and flags) == 0) {
                dirty = dirty or (if (composer.changedFloat(10.0f)) 67108864 else 33554432)
            }
            if ((0x30000000 and flags) == 0) {
                dirty = dirty or (if (if ((0x40000000 and flags) == 0) composer.changed(items) else composer.changedInstance(items)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((flags1 and 6) == 0) {
                dirty1 = (if (composer.changed(modifier)) 4 else 2) or flags1
            } else {
                dirty1 = flags1
            }
            if ((flags1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((flags1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onEndOfListVisible)) 256 else 128)
            }
            if ((flags1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            // Runs the body unless every tracked slot in both words reads unchanged and bit 0
            // (force) is clear. 0x12492493 masks bit 0 and the low bit of each of the ten slots in
            // dirty, and 306783378 (0x12492492) is the all-unchanged pattern. 0x493 and 1170
            // (0x492) do the same for four slots in dirty1.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                // Remembered values are read back in call order from the slot table, so the
                // remember calls in this block must keep their order and count on every
                // composition; inserting or removing one shifts every later read.
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    // Visibility flag starts false on first composition and then persists across
                    // recompositions; it is shared by the dismiss handler and the content lambda.
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val visibleState = remembered as MutableValueState
                // True only when the onDismiss slot (bits 10–12 of dirty1) equals exactly 2048,
                // the changed pattern; the handler is then rebuilt so it closes over the new
                // lambda.
                val dismissChanged = (dirty1 and 0x1c00) == 2048
                var dismiss = composer.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = DismissHandler(onDismiss, visibleState, 0.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissAction = dismiss as Function0<Unit>
                // The click modifier is applied before the background so both are on the same
                // surface node. The surface color comes from the current ColorScheme composition
                // local. The trailing 3072 and 6 are flag words passed to the container.
                ScreenContainer.render(
                    SurfaceModifier.background(
                        ModifierUtils.onClick(modifier, DetailClickHandler(dismissAction, onClick, 0.toByte())),
                        (composer.consume(ColorLocals.LOCAL) as ColorScheme).surface,
                        Shapes.RECTANGLE
                    ),
                    null,
                    ComposableLambdaHelper.remember(
                        -1538379074,
                        DetailScreenContent(headerState, status, media, badge, title, topic, items, onEndOfListVisible, visibleState),
                        composer
                    ),
                    composer,
                    3072,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read state inside this group; otherwise
            // the restart object, holding every original argument and both flag words, lets the
            // runtime recompose this function alone.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DetailScreenRestart(title, headerState, topic, badge, status, media, items, modifier, onClick, onEndOfListVisible, onDismiss, flags, flags1))
            }
        }

        /**
         * Thin wrapper that forwards the checked value and toggle callback to the shared toggle
         * layout. It adds its own restart group, so changes to either argument recompose only this
         * call.
         */
        @JvmStatic
        fun ToggleSection(checked: Boolean, onToggle: Function0<Unit>?, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1339183247)
            var dirty: Int
            if ((flags and 6) == 0) {
                dirty = (if (composer.changedBoolean(checked)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 32 else 16)
            }
            // Mask 0x13 covers bit 0 and the low bit of both slots; 18 (0x12) means both arguments
            // are unchanged and no force is set, so the call is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // dirty and 0x7e passes bits 1–6, the two argument slots, through unchanged
                // because the callee takes checked and onToggle in the same positions.
                ContentLayoutHelper.toggle(checked, onToggle, composer, dirty and 0x7e, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ToggleRestart(checked, onToggle, flags, 2.toByte()))
            }
        }

        /**
         * Draws a full-width box around one of two card kinds. StandardCard content goes to
         * StandardCardView. NamedCard content goes to NamedCardView, with an optional inline link
         * built from the card's inline action. Any other type, including null, throws the
         * unexpected-branch error from inside the group.
         */
        @JvmStatic
        fun CardContent(card: CardModel?, onAction: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(1487017429)
            // Both slots are always asked of the composer here, because the caller's flag bits for
            // them are not consulted before the OR.
            val dirty = (if (composer.changed(card)) 4 else 2) or flags or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val boxModifier = SizeModifiers.fillWidth(EmptyModifier, 1.0f)
                val policy = BoxPolicies.rememberPolicy(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(boxModifier)
                // Node emission sequence: open a reusable node, create it on first insertion or
                // reuse the existing one, then set measure policy, composition locals, key hash
                // and modifier. The closing endGroup(true) below must match this start.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                if (card is StandardCard) {
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // card type discards the other branch's slots instead of misreading them.
                    composer.startReplaceGroup(-1192241599)
                    // (dirty shl 12) and 0x70000 moves onAction's slot from bits 4–6 to bits
                    // 16–18, the sixth slot, matching onAction's sixth position in
                    // StandardCardView.render.
                    StandardCardView.render(card.primary, card.secondary, card.tertiary, card.detail, card.extra, onAction, composer, (dirty shl 12) and 0x70000)
                    composer.endGroup(false)
                } else {
                    if (card !is NamedCard) {
                        throw Messages.unexpectedBranch(-592650509, composer, false)
                    }
                    composer.startReplaceGroup(-1191741445)
                    val data = card.data
                    val kind = data.kind
                    val title = data.title
                    val subtitle = data.subtitle
                    val inlineAction = data.inlineAction
                    val link: InlineLink?
                    if (inlineAction != null) {
                        val handler = InlineClickHandler(onAction, inlineAction, 24.toByte())
                        val label = inlineAction.label
                        val mode = InlineMode.NameInline
                        link = InlineLink(handler, label)
                    } else {
                        link = null
                    }
                    NamedCardView.render(kind, title, subtitle, link, data.style, composer, 8)
                    composer.endGroup(false)
                }
                // Closes the box node opened above; true marks the end of a node group, unlike the
                // false used for replace groups.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GenericRestart(10.toByte(), flags, card, onAction))
            }
        }

        /**
         * Row of body text with an icon and title, where the icon and title group carry label as
         * their semantics description. A remembered wrapped flag picks the layout. While false,
         * everything sits on one row: single-line text on the left, icon and title on the right,
         * and layout callbacks built over the flag. Once true, a column stacks the text above the
         * icon and title, with no line limits.
         */
        @JvmStatic
        fun ToolbarLabel(text: String?, title: String?, iconRes: Int, label: String?, composer: Composer, flags: Int) {
            val setModifier = NodeSetters.setModifier
            val setKeyHash = NodeSetters.setKeyHash
            val setLocals = NodeSetters.setLocals
            val setPolicy = NodeSetters.setMeasurePolicy
            val centerVertically = Alignments.CenterVertically
            composer.startRestartGroup(1517892919)
            // All four slots are always asked of the composer; the caller's flag bits are ORed in
            // but do not stop the checks.
            val dirty = flags or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changedInt(iconRes)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val configuration = composer.consume(ConfigurationLocals.LOCAL_CONFIGURATION) as Configuration
                val windowInfo = composer.consume(WindowLocals.windowInfo) as WindowInfo
                val fontScale = configuration.fontScale
                val containerSize = (windowInfo as WindowInfoImpl).containerSize()
                // Font scale and window container size feed the remember key: any change to either
                // rebuilds the wrapped state as false, so the one-row layout is tried again, e.g.
                // after rotation or a font-size change.
                val invalid = composer.changedFloat(fontScale) or composer.changedLong(containerSize)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val wrapped = remembered as MutableValueState
                // The state is read here during composition, so when it turns true this function
                // recomposes into the column branch.
                val isWrapped = wrapped.value as Boolean
                val base = EmptyModifier
                val start = Arrangements.Start
                val factory = NodeFactories.CONSTRUCTOR
                val spaceBetween = Arrangements.SpaceBetween
                // Replace-group keys differ between branches so the row and column layouts keep
                // separate slot tables.
                if (!isWrapped) {
                    composer.startReplaceGroup(2132685474)
                    val rowModifier = SizeModifiers.fillWidth(base, 1.0f)
                    val rowPolicy = RowPolicies.row(spaceBetween, centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    NodeUpdater.set(composer, locals, setLocals)
                    SharedHelpers.setKeyHash(keyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, materialized, setModifier)
                    val textStyle = ThemeAccess.typography(composer).body
                    val textColor = ThemeAccess.palette(composer).text.primary
                    // The layout callback is rebuilt whenever the wrapped state object itself
                    // changes, which happens when font scale or container size rebuilt it above;
                    // otherwise the remembered callback is reused.
                    val stateChanged = composer.changed(wrapped)
                    var onTextLayout = composer.rememberedValue()
                    if (stateChanged || onTextLayout === empty) {
                        onTextLayout = StateLambda(wrapped, 7.toByte())
                        composer.updateRememberedValue(onTextLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Texts.text(text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, onTextLayout as Function1<Any?, Unit>, textStyle, composer, dirty and 0xe, 24960, 45050)
                    // True only when label's slot (bits 10–12) is exactly the changed pattern
                    // 2048, so the semantics block is rebuilt with the new description.
                    val labelChanged = (dirty and 0x1c00) == 2048
                    var labelSemantics = composer.rememberedValue()
                    if (labelChanged || labelSemantics === empty) {
                        labelSemantics = DescriptionSemantics(label, 7.toByte())
                        composer.updateRememberedValue(labelSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val labelModifier = base.semantics(false, labelSemantics as SemanticsPropertyReceiver.() -> Unit)
                    val innerPolicy = RowPolicies.row(start, centerVertically, composer, 48)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = composer.materialize(labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setPolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    SharedHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    ThemeAccess.spacing(composer)
                    // Icon gets 16 dp padding on its leading side only, separating it from the
                    // body text to its left.
                    val iconModifier = Padding.padding(base, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    // (dirty shr 6) and 0xe moves iconRes's slot from bits 7–9 to bits 1–3, slot 0
                    // of the painter lookup.
                    Icons.icon(PainterResources.painter(iconRes, (dirty shr 6) and 0xe, composer), null, iconModifier, ThemeAccess.palette(composer).text.primary, composer, 56, 0)
                    ThemeAccess.spacing(composer)
                    Spacers.spacer(composer, SizeModifiers.fixedWidth(base, 8.0f))
                    val titleStyle = ThemeAccess.typography(composer).body
                    val titleColor = ThemeAccess.palette(composer).text.primary
                    val titleStateChanged = composer.changed(wrapped)
                    var onTitleLayout = composer.rememberedValue()
                    if (titleStateChanged || onTitleLayout === empty) {
                        onTitleLayout = StateLambda(wrapped, 8.toByte())
                        composer.updateRememberedValue(onTitleLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Texts.text(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, onTitleLayout as Function1<Any?, Unit>, titleStyle, composer, (dirty shr 3) and 0xe, 24960, 45050)
                    // Three closes in order: the inner icon/title row node, the outer row node,
                    // then this branch's replace group.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(2134457031)
                    val columnModifier = SizeModifiers.fillWidth(base, 1.0f)
                    val columnPolicy = ColumnPolicies.column(spaceBetween, Alignments.Start, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    NodeUpdater.set(composer, locals, setLocals)
                    SharedHelpers.setKeyHash(keyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, materialized, setModifier)
                    val textStyle = ThemeAccess.typography(composer).body
                    // Stacked branch: text is drawn with no layout callback, so nothing here can
                    // reset the wrapped flag; only a font-scale or container-size change rebuilds
                    // it as false.
                    Texts.text(text, null, ThemeAccess.palette(composer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty and 0xe, 0, 131066)
                    val labelChanged = (dirty and 0x1c00) == 2048
                    var labelSemantics = composer.rememberedValue()
                    if (labelChanged || labelSemantics === empty) {
                        labelSemantics = DescriptionSemantics(label, 8.toByte())
                        composer.updateRememberedValue(labelSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val labelModifier = base.semantics(false, labelSemantics as SemanticsPropertyReceiver.() -> Unit)
                    val rowPolicy = RowPolicies.row(start, centerVertically, composer, 48)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = composer.materialize(labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    SharedHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    Icons.icon(PainterResources.painter(iconRes, (dirty shr 6) and 0xe, composer), null, null, ThemeAccess.palette(composer).text.primary, composer, 56, 4)
                    ThemeAccess.spacing(composer)
                    Spacers.spacer(composer, SizeModifiers.fixedWidth(base, 8.0f))
                    val titleStyle = ThemeAccess.typography(composer).body
                    Texts.text(title, null, ThemeAccess.palette(composer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty shr 3) and 0xe, 0, 131066)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object keeps iconRes and flags first and the strings after, a
                // different argument order from this function, so callers of the restart must
                // follow that order.
                scope.updateScope(LabelRestart(iconRes, flags, text, title, label))
            }
        }

        /**
         * Runs the page's content inside a themed container. The background kind comes from the
         * page's source. The theme spec takes the page's three modes, its colors and its fallback
         * mode, with ThemeMode.None in the first position. The content lambda is remembered and
         * receives the page, insets and event callback.
         */
        @JvmStatic
        fun ContentWithBackground(page: PageModel, insets: InsetsSpec?, onEvent: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(671433611)
            val dirty = flags or (if (composer.changed(page)) 4 else 2) or (if (composer.changed(insets)) 32 else 16) or (if (composer.changedInstance(onEvent)) 256 else 128)
            // Mask 0x93 covers bit 0 and the low bits of three slots; 146 (0x92) is all three
            // unchanged with no force, the only case that skips.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val backgroundKind = page.source.backgroundKind()
                val none = ThemeMode.None
                val primaryMode = page.primaryMode
                val colors = page.colors
                val fallbackMode = page.fallbackMode
                val secondaryMode = page.secondaryMode
                val tertiaryMode = page.tertiaryMode
                ComposeRunner.runThemed(
                    backgroundKind,
                    ThemeSpec(none, null, primaryMode, secondaryMode, tertiaryMode, colors, fallbackMode, 34),
                    page.layout,
                    ComposableLambdaHelper.remember(1914372202, BackgroundContent(page, insets, onEvent, 0.toByte()), composer),
                    composer,
                    3136
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BackgroundRestart(page, insets, onEvent, flags, 0.toByte()))
            }
        }

        /**
         * Wraps the preview's content in a theme built from its colors, with ThemeMode.Theme as
         * both the primary and the fallback mode.
         */
        @JvmStatic
        fun ThemedPreview(preview: PreviewModel, composer: Composer, flags: Int) {
            composer.startRestartGroup(-650713023)
            val dirty: Int
            if ((flags and 6) == 0) {
                // Bit 8 of the caller flags picks the identity comparison for preview instead of
                // equals.
                dirty = (if (if ((flags and 8) == 0) composer.changed(preview) else composer.changedInstance(preview)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            // With a single slot, mask 3 and value 2 mean unchanged and not forced.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val colors = preview.colors
                val theme = ThemeMode.Theme
                ContentLayoutHelper.themed(
                    ThemeSpec(theme, null, null, null, null, colors, theme, 62),
                    ComposableLambdaHelper.remember(-922937883, PreviewContent(preview, 21.toByte()), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PreviewRestart(preview, flags, 3.toByte()))
            }
        }

        /**
         * Row spread across the width: a label on the left, an optional heading-and-change group
         * in the middle, and an amount on the right. A remembered wrapped flag swaps each text for
         * its alternate: negativeLabel for positiveLabel, the heading's alternate label, and
         * negativeAmount for positiveAmount. The single-line texts share one layout callback built
         * over that flag. The modifier argument is never applied inside the body.
         */
        @JvmStatic
        fun LabeledAmountRow(
            modifier: UiModifier?,
            positiveLabel: String,
            negativeLabel: String,
            labelColor: Long,
            biAmount: BiAmount?,
            positiveAmount: String,
            negativeAmount: String,
            amountColor: Long,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(1643036843)
            // The OR with 6 sets modifier's slot to a fixed pattern, so it never triggers
            // execution. The other eight slots are always asked of the composer.
            val dirty = flags or 6 or (if (composer.changed(positiveLabel)) 32 else 16) or (if (composer.changed(negativeLabel)) 256 else 128) or
                (if (composer.changedLong(labelColor)) 2048 else 1024) or (if (composer.changed(biAmount)) 16384 else 8192) or
                (if (composer.changed(positiveAmount)) 131072 else 65536) or (if (composer.changed(negativeAmount)) 1048576 else 524288) or
                (if (composer.changedLong(amountColor)) 8388608 else 4194304)
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val configuration = composer.consume(ConfigurationLocals.LOCAL_CONFIGURATION) as Configuration
                val windowInfo = composer.consume(WindowLocals.windowInfo) as WindowInfo
                val fontScale = configuration.fontScale
                val containerSize = (windowInfo as WindowInfoImpl).containerSize()
                // A change in font scale or container size rebuilds the flag as false, so the
                // primary labels are shown again and the callback can re-evaluate the layout.
                val invalid = composer.changedFloat(fontScale) or composer.changedLong(containerSize)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val wrapped = remembered as MutableValueState
                val stateChanged = composer.changed(wrapped)
                var onLayout = composer.rememberedValue()
                if (stateChanged || onLayout === empty) {
                    // One callback instance is shared by the label, heading and amount texts, so
                    // any of them can flip the shared flag and swap all three at once.
                    onLayout = StateLambda(wrapped, 17.toByte())
                    composer.updateRememberedValue(onLayout)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutCallback = onLayout as Function1<Any?, Unit>
                val base = EmptyModifier
                val rowModifier = SizeModifiers.fillWidth(base, 1.0f)
                val state: ReadableState = wrapped
                val centerVertically = Alignments.CenterVertically
                val rowPolicy = RowPolicies.row(Arrangements.SpaceBetween, centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                var labelSemantics = composer.rememberedValue()
                // Remembered with no key, so this semantics block is built once per composition
                // slot and never rebuilt.
                if (labelSemantics === empty) {
                    labelSemantics = SemanticsBlock(4.toByte())
                    composer.updateRememberedValue(labelSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val labelModifier = base.semantics(false, labelSemantics as SemanticsPropertyReceiver.() -> Unit)
                Texts.text(
                    if (state.value as Boolean) negativeLabel else positiveLabel, labelModifier, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    layoutCallback, ThemeAccess.typography(composer).body, composer, (dirty shr 3) and 0x380, 24960, 45048
                )
                // With no biAmount only an empty replace group is emitted, keeping the slot layout
                // stable between the two cases.
                if (biAmount == null) {
                    composer.startReplaceGroup(1008020161)
                    composer.endGroup(false)
                } else {
                    val heading = biAmount.party
                    composer.startReplaceGroup(1008020162)
                    // The clear-and-set semantics handler is rebuilt when biAmount changes by
                    // identity, so the merged description of the group follows the current amount.
                    val amountChanged = composer.changedInstance(biAmount)
                    var clearBlock = composer.rememberedValue()
                    if (amountChanged || clearBlock === empty) {
                        clearBlock = AmountClickHandler(biAmount, 11.toByte())
                        composer.updateRememberedValue(clearBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val amountModifier = base.clearAndSetSemantics(clearBlock as SemanticsPropertyReceiver.() -> Unit)
                    val amountPolicy = RowPolicies.row(Arrangements.Start, centerVertically, composer, 48)
                    val amountKeyHash = composer.compoundKeyHash.hashCode()
                    val amountLocals = composer.currentLocals()
                    val amountMaterialized = composer.materialize(amountModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, amountPolicy, setPolicy)
                    NodeUpdater.set(composer, amountLocals, setLocals)
                    SharedHelpers.setKeyHash(amountKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, amountMaterialized, setModifier)
                    val headingText = if (state.value as Boolean) heading.alternateLabel else heading.label
                    val colorHex = heading.colorHex
                    val parsedColor: ColorValue?
                    if (colorHex != null) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, such as an empty one; only a null colorHex falls back to the
                        // theme color.
                        val argb = ColorConverter.fromArgb(Color.parseColor(colorHex))
                        parsedColor = ColorValue(argb)
                    } else {
                        parsedColor = null
                    }
                    val headingColor: Long
                    // Both outcomes open a replace group with a distinct key, so switching between
                    // a parsed color and the onSurface fallback keeps slots aligned.
                    if (parsedColor == null) {
                        composer.startReplaceGroup(-2063142162)
                        headingColor = ThemeAccess.colors(composer).onSurface
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2063143836)
                        composer.endGroup(false)
                        headingColor = parsedColor.value
                    }
                    Texts.text(headingText, null, headingColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, layoutCallback, ThemeAccess.typography(composer).label, composer, 0, 24960, 45050)
                    ThemeAccess.spacing(composer)
                    Spacers.spacer(composer, SizeModifiers.fixedWidth(base, 4.0f))
                    Texts.text(
                        String.format("%+d", biAmount.change), null, AmountColors.colorFor(heading), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, ThemeAccess.typeScale(composer).captions.medium, composer, 0, 0, 131066
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                // Remembered after the optional group, so its slot position depends on which
                // branch ran above; replace groups keep that consistent.
                var amountSemantics = composer.rememberedValue()
                if (amountSemantics === empty) {
                    amountSemantics = SemanticsBlock(5.toByte())
                    composer.updateRememberedValue(amountSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val amountTextModifier = base.semantics(false, amountSemantics as SemanticsPropertyReceiver.() -> Unit)
                Texts.text(
                    if (state.value as Boolean) negativeAmount else positiveAmount, amountTextModifier, amountColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    layoutCallback, ThemeAccess.typography(composer).body, composer, (dirty shr 15) and 0x380, 24960, 45048
                )
                composer.endGroup(true)
                // When the body runs, the restart object receives the empty modifier; when the
                // call is skipped, it receives the caller's modifier.
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AmountRowRestart(resolvedModifier, positiveLabel, negativeLabel, labelColor, biAmount, positiveAmount, negativeAmount, amountColor, flags))
            }
        }

        /**
         * Hands the refreshing flag and refresh callback to the refresh host first. It then emits
         * a full-size column with the loading indicator centered on both axes, tagged for tests as
         * the search loading view.
         */
        @JvmStatic
        fun LoadingState(refreshing: Boolean, onRefresh: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(953905924)
            val dirty = (if (composer.changedBoolean(refreshing)) 4 else 2) or flags or (if (composer.changedInstance(onRefresh)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // dirty and 0x7e forwards both argument slots unchanged because the host takes
                // refreshing and onRefresh in the same first two positions.
                ToggleHost.render(refreshing, onRefresh, null, composer, dirty and 0x7e, 4)
                val centerHorizontally = Alignments.CenterHorizontally
                val columnModifier = SizeModifiers.fillSize(EmptyModifier, 1.0f).testTag("SEARCH_LOADING_VIEW")
                val columnPolicy = ColumnPolicies.column(Arrangements.Center, centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                // Locals and key hash are set through one helper here, and the key hash is then
                // applied; the node's modifier must still be set after both.
                InlineHelpers.setLocalsAndKeyHash(composer, locals, NodeSetters.setLocals, keyHash, composer)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                ModifierUtils.loadingIndicator(0, 1, composer, null)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LoadingRestart(refreshing, onRefresh, flags, 1.toByte()))
            }
        }

        /**
         * Surface-colored row with the title on the left and an outlined button on the right. The
         * title takes all remaining width and is centered vertically. The button shows
         * actionSubtitle as its content and calls onTapped when pressed. Its border is 1 dp in the
         * theme's outline color.
         */
        @JvmStatic
        fun ActionCard(actionTitle: String, actionSubtitle: String, onTapped: Function0<Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(584992168)
            val dirty = flags or (if (composer.changed(actionTitle)) 4 else 2) or (if (composer.changed(actionSubtitle)) 32 else 16) or (if (composer.changedInstance(onTapped)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val surface = ThemeAccess.colors(composer).surface
                val rectangle = Shapes.RECTANGLE
                val cardModifier = SurfaceModifier.background(EmptyModifier, surface, rectangle)
                val rowPolicy = RowPolicies.row(Arrangements.Start, Alignments.Top, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val titleStyle = ThemeAccess.typeScale(composer).headings.small
                val titleColor = ThemeAccess.colors(composer).onSurfaceVariant
                // Weight 1 makes the title absorb leftover width, so the button keeps its own
                // measured size.
                val weighted = Weights.weight(1.0f)
                val centerVertically = Alignments.CenterVertically
                val titleModifier = weighted.then(AlignmentElement(centerVertically))
                // Title semantics are remembered with no key and built once; they do not depend on
                // actionTitle.
                var titleSemantics = composer.rememberedValue()
                if (titleSemantics === Composer.Empty) {
                    titleSemantics = TitleSemantics(20.toByte())
                    composer.updateRememberedValue(titleSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                Texts.text(
                    actionTitle, titleModifier.semantics(false, titleSemantics as SemanticsPropertyReceiver.() -> Unit), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, dirty and 0xe, 0, 131064
                )
                val buttonAlignment = AlignmentElement(centerVertically)
                ThemeAccess.shapes(composer)
                // The border width is converted from 1 dp through the composer's density, so it
                // scales with the display.
                val border = Borders.stroke(Dimens.dp(1.0f, composer), ThemeAccess.colors(composer).outline)
                val styles = ButtonStyles.INSTANCE
                Buttons.outlined(
                    onTapped,
                    buttonAlignment,
                    false,
                    null,
                    ButtonStyles.colors(ColorValue.unspecified, ThemeAccess.colors(composer).primary, 0L, 0L, composer, 12),
                    border,
                    null,
                    ComposableLambdaHelper.remember(1926872446, SubtitleContent(actionSubtitle, 13.toByte()), composer),
                    composer,
                    ((dirty shr 6) and 0xe) or 0x30000000
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ActionCardRestart(actionTitle, actionSubtitle, onTapped, flags, 1.toByte()))
            }
        }

        /**
         * Forwards the expanded flag and content lambda to the list host, with a restart group of
         * its own. The composer comes second in the parameter list, and the restart object
         * reorders the arguments as expanded, content, flags.
         */
        @JvmStatic
        fun ListContainer(flags: Int, composer: Composer, content: Function2<Any?, Any?, Unit>?, expanded: Boolean) {
            composer.startRestartGroup(-1437916225)
            var dirty: Int
            if ((flags and 6) == 0) {
                dirty = (if (composer.changedBoolean(expanded)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // dirty and 0x7e passes both slots through; the host reads expanded in slot 0 and
                // content in slot 1.
                ListHosts.render(dirty and 0x7e, composer, content, expanded)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(expanded, content, flags, 0.toByte()))
            }
        }

        /**
         * Column filling the width: the badge-and-topic row, then the title with zero padding,
         * then the footer slot. Flag slot 3 is compared against a constant null, not against a
         * parameter. Slot 4, modifier, is set to a fixed pattern by the OR with 0x6000, so the
         * passed modifier is never applied.
         */
        @JvmStatic
        fun ItemHeader(titleBadge: TitleBadge?, topic: Topic?, title: String, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(1451101001)
            // Slot 0 is always asked of the composer, even when the caller's flags already carry
            // it.
            var dirty = (if (composer.changed(titleBadge)) 4 else 2) or flags
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (if ((flags and 0x40) == 0) composer.changed(topic) else composer.changedInstance(topic)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            val dirty2 = (if ((flags and 0xc00) == 0) dirty or (if (composer.changed(null)) 2048 else 1024) else dirty) or 0x6000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                val base = EmptyModifier
                val columnModifier = SizeModifiers.fillWidth(base, 1.0f)
                val columnPolicy = ColumnPolicies.column(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // dirty2 and 0x7e forwards titleBadge and topic in slots 0 and 1, matching
                // TopicBadgeRow's first two parameters.
                TopicBadgeRow(titleBadge, topic, null, composer, dirty2 and 0x7e)
                composer.startReplaceGroup(1785040789)
                composer.endGroup(false)
                // (dirty2 shr 6) and 0xe moves title's slot from bits 7–9 to slot 0 of the title
                // call.
                Titles.title(title, 0, Padding.padding(base, 0.0f, 0.0f, 0.0f, 0.0f, 7), composer, (dirty2 shr 6) and 0xe, 2)
                // (dirty2 shr 9) and 0xe passes the constant-null slot 3 down as the footer's slot
                // 0.
                FooterSlot(null, composer, (dirty2 shr 9) and 0xe)
                composer.endGroup(true)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderRestart(titleBadge, topic, title, resolvedModifier, flags, 0.toByte()))
            }
        }

        /**
         * Emits only an empty replace group and draws nothing, so it still takes a stable place in
         * the slot table. When the body runs, it hands the empty modifier to its restart object.
         * When skipped, it hands on the one passed in.
         */
        @JvmStatic
        fun FooterSlot(modifier: UiModifier?, composer: Composer, flags: Int) {
            var resolvedModifier = modifier
            composer.startRestartGroup(-1892445408)
            // Slot 0 is compared against a constant null; 0x30 fixes slot 1 so it never triggers
            // execution.
            val dirty = (if ((flags and 6) == 0) (if (composer.changed(null)) 4 else 2) or flags else flags) or 0x30
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-2100313900)
                composer.endGroup(false)
                resolvedModifier = EmptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SpacerRestart(resolvedModifier, flags, 0.toByte()))
            }
        }

        /**
         * Overlay layout of two remembered lambdas, both centered vertically. One shows media,
         * status and badge. The other shows the items list with expanded, onItem and
         * onEndOfListVisible. The modifier is forwarded to the overlay. Every parameter is
         * tracked, and bits 8, 0x40, 0x200 and 0x1000 of the caller flags select identity
         * comparison for the four data parameters.
         */
        @JvmStatic
        fun SectionList(
            mediaInfo: MediaInfo?,
            titleBadge: TitleBadge?,
            status: StatusInfo?,
            items: List<*>?,
            modifier: UiModifier?,
            onEndOfListVisible: Function0<Unit>?,
            expanded: Boolean,
            onItem: Function1<Any?, Unit>?,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(545727539)
            var dirty: Int
            if ((flags and 6) == 0) {
                dirty = (if (if ((flags and 8) == 0) composer.changed(mediaInfo) else composer.changedInstance(mediaInfo)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (if ((flags and 0x40) == 0) composer.changed(titleBadge) else composer.changedInstance(titleBadge)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (if ((flags and 0x200) == 0) composer.changed(status) else composer.changedInstance(status)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (if ((flags and 0x1000) == 0) composer.changed(items) else composer.changedInstance(items)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and flags) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEndOfListVisible)) 131072 else 65536)
            }
            if ((0x180000 and flags) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expanded)) 1048576 else 524288)
            }
            // onItem's slot is checked only when the caller left bits 22–23 clear; otherwise the
            // caller's value is kept.
            val dirty2 = if ((0xc00000 and flags) == 0) dirty or (if (composer.changedInstance(onItem)) 8388608 else 4194304) else dirty
            // 0x492493 with value 4793490 (0x492492) means all eight slots are unchanged and bit 0
            // is clear.
            if (composer.shouldExecute(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
                val center = VerticalPosition.Center
                OverlayLayout.render(
                    ComposableLambdaHelper.remember(966501371, GroupedLambda(mediaInfo, status, titleBadge, 2.toByte()), composer),
                    ComposableLambdaHelper.remember(-70509030, ListContent(items, expanded, onItem, onEndOfListVisible, 0.toByte()), composer),
                    center,
                    center,
                    modifier,
                    composer,
                    (0xe000 and dirty2) or 0xdb6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(mediaInfo, titleBadge, status, items, modifier, onEndOfListVisible, expanded, onItem, flags))
            }
        }

        /**
         * Row with 4 dp bottom padding that shows an optional badge and an optional topic title in
         * one shared color. The color is onSurface when a badge is present and primary otherwise.
         * Blank topic titles are treated as absent. Example: topic title "  " yields no topic
         * content, while "News" with no badge is drawn in the primary color.
         */
        @JvmStatic
        fun TopicBadgeRow(titleBadge: TitleBadge?, topic: Topic?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1989290617)
            val dirty: Int
            if ((flags and 6) == 0) {
                dirty = flags or (if (if ((flags and 8) == 0) composer.changed(titleBadge) else composer.changedInstance(titleBadge)) 4 else 2)
            } else {
                dirty = flags
            }
            // The OR with 0x180 fixes slot 2, modifier, so it never triggers execution.
            val dirty2 = (if ((flags and 0x30) == 0) dirty or (if (if ((flags and 0x40) == 0) composer.changed(topic) else composer.changedInstance(topic)) 32 else 16) else dirty) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val color: Long
                // Color is chosen inside distinct replace groups because the theme lookup reads a
                // composition local, and the slot layout must differ between the two cases.
                if (titleBadge != null) {
                    composer.startReplaceGroup(-997867449)
                    color = ThemeAccess.colors(composer).onSurface
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-447828562)
                    color = ThemeAccess.colors(composer).primary
                    composer.endGroup(false)
                }
                ThemeAccess.spacing(composer)
                val base = EmptyModifier
                val rowModifier = Padding.padding(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                var topicContent: CacheKey? = null
                val badgeContent: CacheKey?
                if (titleBadge == null) {
                    composer.startReplaceGroup(-997579305)
                    composer.endGroup(false)
                    badgeContent = null
                } else {
                    composer.startReplaceGroup(-997579304)
                    badgeContent = ComposableLambdaHelper.remember(-175666310, BadgeContent(titleBadge), composer)
                    composer.endGroup(false)
                }
                var topicTitle: String? = null
                if (topic != null) {
                    topicTitle = topic.title
                }
                // isBlank also catches whitespace-only titles, so both null and blank collapse to
                // null here.
                if (topicTitle == null || topicTitle.isBlank()) {
                    topicTitle = null
                }
                if (topicTitle == null) {
                    composer.startReplaceGroup(-997334436)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-997334435)
                    // The remembered topic lambda captures the title, the topic and the chosen
                    // color; it is rebuilt through this helper with the same key.
                    topicContent = ComposableLambdaHelper.remember(-2071330947, TopicContent(topicTitle, topic, color), composer)
                    composer.endGroup(false)
                }
                // Either content may be null; the row then omits that part and still applies the
                // padding and color.
                BadgeRow.render(rowModifier, color, badgeContent, topicContent, composer, 0)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabelRestart(titleBadge, topic, resolvedModifier, flags, 0.toByte()))
            }
        }

        /**
         * Draws a box tagged "MediaType" holding a media badge with the label's kind and text and
         * the onSurface color. It draws nothing when mediaInfo is null. The duration is included
         * unless the badge type is Live. Example: a Live badge with a duration still shows the
         * badge, just without the duration.
         */
        @JvmStatic
        fun MediaTypeLabel(mediaInfo: MediaInfo?, badge: TitleBadge?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(-936822829)
            // 0x180 fixes slot 2, modifier, so only mediaInfo and badge can trigger execution.
            val dirty = flags or (if (composer.changed(mediaInfo)) 4 else 2) or (if (composer.changed(badge)) 32 else 16) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = EmptyModifier
                if (mediaInfo == null) {
                    composer.startReplaceGroup(-191267319)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-191267318)
                    val tagged = base.testTag("MediaType")
                    val policy = BoxPolicies.rememberPolicy(Alignments.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = composer.materialize(tagged)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // Live items show no duration
                    val duration = if ((if (badge != null) badge.type else null) != BadgeKind.Live) mediaInfo.duration else null
                    val size = BadgeSize.Small
                    val mediaLabel = mediaInfo.label
                    val kind = mediaLabel.kind
                    val text = mediaLabel.text
                    val style = (composer.consume(TextStyleLocals.LOCAL) as TextStyles).label
                    ModifierUtils.mediaBadge(kind, text, duration, (composer.consume(ColorLocals.LOCAL) as ColorScheme).onSurface, 0L, style, composer, 6)
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GroupedLambda(mediaInfo, badge, resolvedModifier, flags, 3.toByte()))
            }
        }

        /**
         * Row of status text, centered vertically. When mediaInfo is null, a 12 dp media-type icon
         * tinted onSurface with an empty description comes first, followed by a spacer with 4 dp
         * of leading padding. When mediaInfo is present, only the status primary and secondary
         * texts are drawn, in the label style.
         */
        @JvmStatic
        fun StatusHeader(status: StatusInfo, mediaInfo: MediaInfo?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(1331001714)
            val dirty = flags or (if (composer.changed(status)) 4 else 2) or (if (composer.changed(mediaInfo)) 32 else 16) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val centerVertically = Alignments.CenterVertically
                val rowPolicy = RowPolicies.row(Arrangements.Start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val base = EmptyModifier
                val materialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                if (mediaInfo == null) {
                    composer.startReplaceGroup(-1621566781)
                    // This consume result is not used, but the read still registers the
                    // composition local, so a change to it recomposes this group.
                    composer.consume(IconSizeLocals.LOCAL) as IconSizes
                    val iconModifier = SizeModifiers.size(base, Dimens.dp(12.0f, composer))
                    val painter = PainterResources.painter(R.drawable.ic_media_type, 0, composer)
                    val tint = (composer.consume(ColorLocals.LOCAL) as ColorScheme).onSurface
                    // An empty content description marks the icon as decorative; the status text
                    // carries the meaning.
                    ComposeRunner.image(painter, "", iconModifier, null, null, 0.0f, TintFilter(tint, 5), composer, 56, 56)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    Spacers.spacer(composer, Padding.padding(base, 4.0f, 0.0f, 0.0f, 0.0f, 14))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1621158356)
                    composer.endGroup(false)
                }
                StatusText.render(null, status.primary, status.secondary, (composer.consume(TextStyleLocals.LOCAL) as TextStyles).label, composer, 0, 1)
                composer.endGroup(true)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GroupedLambda(status, mediaInfo, resolvedModifier, flags, 4.toByte()))
            }
        }

        /**
         * Shows a small badge with the title badge's kind and label, or only an empty replace
         * group when titleBadge is null.
         */
        @JvmStatic
        fun ItemSubtitle(titleBadge: TitleBadge?, composer: Composer, flags: Int) {
            composer.startRestartGroup(1403382293)
            val dirty = (if (composer.changed(titleBadge)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (titleBadge == null) {
                    composer.startReplaceGroup(950304257)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(950304258)
                    Badges.badge(titleBadge.kind, titleBadge.label, BadgeScale.Small, null, composer, 384, 8)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BadgeContent(titleBadge, flags))
            }
        }

        /**
         * Column with a size constraint of 10 + extraHeight, e.g. extraHeight 6 gives 16. It holds
         * the item header (badge, topic, title) above a full-width section list. onClick is passed
         * to the list as its end-of-list callback, in the onEndOfListVisible position. Ten slots
         * are tracked; onItem has no slot and reaches SectionList with a fixed flag pattern.
         */
        @JvmStatic
        fun ItemCard(
            titleBadge: TitleBadge?,
            title: String,
            mediaInfo: MediaInfo?,
            status: StatusInfo?,
            extraHeight: Float,
            topic: Topic?,
            items: List<*>?,
            onClick: Function0<Unit>?,
            expanded: Boolean,
            onItem: Function1<Any?, Unit>?,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(1647048118)
            // The third slot is compared against a constant null. Every slot is asked of the
            // composer regardless of the caller's flags.
            val dirty = flags or (if (composer.changed(titleBadge)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or (if (composer.changed(null)) 256 else 128) or
                (if (composer.changed(mediaInfo)) 2048 else 1024) or (if (composer.changed(status)) 16384 else 8192) or
                (if (composer.changedFloat(extraHeight)) 131072 else 65536) or (if (composer.changed(topic)) 1048576 else 524288) or
                (if (composer.changed(items)) 8388608 else 4194304) or (if (composer.changedInstance(onClick)) 67108864 else 33554432) or
                (if (composer.changedBoolean(expanded)) 536870912 else 268435456)
            // 0x12492493 with value 306783378 (0x12492492) skips only when all ten slots read
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.consume(SpacingLocals.LOCAL) as Spacing
                val base = EmptyModifier
                val columnModifier = SizeModifiers.sizeIn(base, 10.0f + extraHeight, 0.0f, 2)
                val columnPolicy = ColumnPolicies.column(Arrangements.SpaceBetween, Alignments.Start, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val shifted = dirty shl 3
                // Remaps slots for ItemHeader. titleBadge stays in slot 0. topic moves from slot 6
                // (bits 19–21) to slot 1 by shr 15. title moves from slot 1 to slot 2 by shl 3.
                // The null slot 2 moves to slot 3 by shl 3.
                ItemHeader(titleBadge, topic, title, null, composer, (dirty and 0xe) or ((dirty shr 15) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                val listModifier = SizeModifiers.fillWidth(base, 1.0f)
                val shifted9 = dirty shr 9
                // Remaps slots for SectionList. mediaInfo goes from slot 3 to 0, titleBadge from 0
                // to 1, status from 4 to 2, and items from 7 to 3. onClick goes from 8 to 5 and
                // expanded from 9 to 6. modifier and onItem get the fixed patterns 0x6000 and
                // 0xc00000.
                SectionList(
                    mediaInfo, titleBadge, status, items, listModifier, onClick, expanded, onItem, composer,
                    ((dirty shr 12) and 0x1c00) or ((shifted and 0x70) or ((shifted9 and 0xe) or 0x6000) or ((dirty shr 6) and 0x380)) or
                        (0x70000 and shifted9) or (shifted9 and 0x380000) or 0xc00000
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemCardRestart(titleBadge, title, mediaInfo, status, extraHeight, topic, items, onClick, expanded, onItem, flags))
            }
        }

        /**
         * Overlay with the header lambda at the top and the list lambda at the bottom, in a
         * full-width box with a size constraint of 10 + extraHeight. The header gets titleBadge,
         * topic and title. The list gets items, expanded and onItem, with onClick in its
         * end-of-list position. Slot 1 is compared against a constant null, and onItem has no slot
         * of its own.
         */
        @JvmStatic
        fun ExpandableList(
            title: String,
            extraHeight: Float,
            titleBadge: TitleBadge?,
            topic: Topic?,
            items: List<*>?,
            onClick: Function0<Unit>,
            expanded: Boolean,
            onItem: Function1<Any?, Unit>,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(17231338)
            val dirty = flags or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(null)) 32 else 16) or (if (composer.changedFloat(extraHeight)) 256 else 128) or
                (if (composer.changed(titleBadge)) 2048 else 1024) or (if (composer.changed(topic)) 16384 else 8192) or
                (if (composer.changed(items)) 131072 else 65536) or (if (composer.changedInstance(onClick)) 1048576 else 524288) or
                (if (composer.changedBoolean(expanded)) 8388608 else 4194304)
            // 0x2492493 with value 38347922 (0x2492492) covers bit 0 and eight slots; all must
            // read unchanged for the call to skip.
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val fill = SizeModifiers.fillWidth(EmptyModifier, 1.0f)
                composer.consume(SpacingLocals.LOCAL) as Spacing
                val listModifier = SizeModifiers.sizeIn(fill, 10.0f + extraHeight, 0.0f, 2)
                val top = VerticalPosition.Top
                val bottom = VerticalPosition.Bottom
                OverlayLayout.render(
                    ComposableLambdaHelper.remember(-994159838, GroupedLambda(titleBadge, topic, title, 5.toByte()), composer),
                    ComposableLambdaHelper.remember(478118755, ListContent(items, expanded, onItem, onClick, 1.toByte()), composer),
                    top,
                    bottom,
                    listModifier,
                    composer,
                    3510
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ExpandableRestart(title, extraHeight, titleBadge, topic, items, onClick, expanded, onItem, flags))
            }
        }

        /**
         * Wraps the given factory in a new StateWrapper; each call returns a fresh instance.
         */
        @JvmStatic
        fun createStateWrapper(handler: ModifierFactory): StateWrapper {
            return StateWrapper(handler)
        }

        /**
         * Wraps the publisher in a new ProviderWrapper; no instance is cached between calls.
         */
        @JvmStatic
        fun createProvider(publisher: Publisher): ProviderWrapper {
            return ProviderWrapper(publisher)
        }
    }
}
