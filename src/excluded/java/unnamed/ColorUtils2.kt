package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.content.Context
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.zip.Inflater

import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation

abstract class ColorUtils2 {

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientConfig,
        options: Any?,
        connectedCallback: ConnectedCallback,
        failedCallback: FailedCallback
    ): ServiceClient {
        // The callbacks must also implement ConnectionListener, or the casts throw
        // ClassCastException.
        return buildClient(context, looper, settings, options, connectedCallback as ConnectionListener, failedCallback as ConnectionListener)
    }

    /**
     * Throws unless a subclass overrides it. A subclass has to override at least one buildClient
     * overload.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientConfig,
        options: Any?,
        connectedListener: ConnectionListener,
        failedListener: ConnectionListener
    ): ServiceClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {

        @JvmField
        var sharedFlag: Boolean = false

        @JvmField
        var sharedInt: Int = 0

        @JvmField
        val XYZ_TO_CAM16_RGB: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Inverse of XYZ_TO_CAM16_RGB. Multiplying the two gives the identity to within float
         * rounding, so changing one needs the other updated as well.
         */
        @JvmField
        val CAM16_RGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        @JvmField
        val D65_WHITE_POINT: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Rows map linear sRGB (0..100, as from channelToLinearPercent) to X, Y, Z. The middle row
         * gives luminance, and for white (100, 100, 100) it sums to 100.
         */
        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val sharedContent: CacheKey

        @JvmField
        val invertedInfiniteRect: FloatRect

        @JvmField
        val lock: Any

        @JvmField
        val sharedSerializer: Serializer

        init {
            val body = ContentLambda(8.toByte())
            sharedContent = CacheKey(-1013032583, false, body)
            // Left and top are +infinity and right and bottom are -infinity. This rect contains no
            // point, and taking the min of lefts and tops and the max of rights and bottoms
            // against any real rect yields that rect.
            invertedInfiniteRect = FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            lock = Any()
            sharedSerializer = Serializer(2.toByte())
        }

        /**
         * Runs block inline, without starting a new transaction, when the database is ready, open
         * and already inside a transaction. It also runs inline when the coroutine context has no
         * CoroutineState element. Only the remaining case goes through runTransactionSuspend.
         */
        @JvmStatic
        fun runTransactionIfNeeded(continuation: Continuation, database: Database, block: Function1<Any?, Any?>): Any? {
            if (database.isReady() && database.isOpen() && database.inTransaction()) {
                return block.invoke(continuation)
            }
            if (continuation.context.get(CoroutineState.key) == null) {
                return block.invoke(continuation)
            }
            return runTransactionSuspend(continuation, database, block)
        }

        /**
         * All four edges are inclusive. A NaN coordinate fails every comparison and gives false,
         * and so does invertedInfiniteRect, because no finite x satisfies x <= -infinity.
         */
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun containsPackedPoint(rect: FloatRect, point: Long): Boolean {
            val left = rect.left
            val right = rect.right
            // The x coordinate is packed into the high 32 bits, y into the low 32 bits
            val x = Float.fromBits((point shr 32).toInt())
            // Same inclusive edges as containsPoint. NaN in either half of the packed value gives
            // false.
            if (left <= x && x <= right) {
                val top = rect.top
                val bottom = rect.bottom
                val y = Float.fromBits((point and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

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
            // Each bit set in mask replaces the passed argument with a built-in value: 0x40 the
            // API base, 0x80 the CDN base, and 0x400 turns channelHost into null. Clear bits keep
            // the argument, including a null one.
            val api = if ((mask and 0x40) != 0) "https://api.welredor.app/v2.0/" else apiBaseUrl
            val cdn = if ((mask and 0x80) != 0) "https://cdn.welredor.app/" else cdnBaseUrl
            val host = if ((mask and 0x400) != 0) null else channelHost
            // callback goes after cdn here, which is not the order of this function's parameters.
            return WelredorClient(context, id, key, list, api, cdn, callback, host)
        }

        @JvmStatic
        fun getClassDescriptorOrNull(module: ModuleView, location: ClassLocation): ClassSymbol? {
            val classifier = findClassifier(module, location)
            if (classifier is ClassSymbol) {
                return classifier
            }
            return null
        }

        /**
         * Resolves a possibly nested class name one segment at a time. The first segment comes
         * from the package scope and each later one from the previous class's inner scope. Any
         * missing or non-class step gives null.
         */
        @JvmStatic
        fun findClassifier(module: ModuleView, location: ClassLocation): ClassifierSymbol? {
            if (module.getCapability(ModuleCapabilities.key) == null) {
                val scope = module.getPackage(location.packageName)
                val name = location.relativeName.unsafeName
                val segments = QualifiedName.pathSegments(name)
                var classifier: ClassifierSymbol? = scope.memberScope.getClassifier(segments.first(), ScopeKind.FROM_DESERIALIZATION)
                if (classifier != null) {
                    for (segment in segments.subList(1, segments.size)) {
                        if (classifier !is ClassSymbol) {
                            return null
                        }
                        val inner = classifier.innerScope().getClassifier(segment, ScopeKind.FROM_DESERIALIZATION)
                        classifier = if (inner is ClassSymbol) inner else null
                        if (classifier != null) {
                            continue
                        }
                        return null
                    }
                    // With a single segment the loop does not run, so a top-level classifier is
                    // returned even when it is not a ClassSymbol. getClassDescriptorOrNull filters
                    // those out.
                    return classifier
                }
                return null
            }
            // This call is reached only when the module has the ModuleCapabilities capability. The
            // null return after it is reached only if the call returns.
            ConcurrencyHelper.fail()
            return null
        }

        /**
         * Walks up from view and returns the depth of the farthest ancestor whose tag under key
         * equals the first non-null tag found. The walk stops at the first ancestor with a
         * different non-null tag, and untagged ancestors are passed over. With no tag at all the
         * result is Int.MAX_VALUE.
         */
        @JvmStatic
        fun findCommonTagDepth(view: View, key: Int): Int {
            var current: View? = view
            var depth = 0
            var result = Int.MAX_VALUE
            var first: Any? = null
            while (current != null) {
                val tag = current.getTag(key)
                if (tag != null) {
                    if (first == null) {
                        first = tag
                    } else if (tag != first) {
                        return result
                    }
                    result = depth
                }
                depth++
                val parent: ViewParent? = ViewStructureHelper.parentOf(current)
                current = if (parent is View) parent else null
            }
            return result
        }

        @JvmStatic
        fun resolveClassOrDefault(module: ModuleView, location: ClassLocation, resolver: ClassResolver): ClassSymbol {
            val found = getClassDescriptorOrNull(module, location)
            if (found != null) {
                return found
            }
            return resolver.resolve(location, StateCache.toList(StateCache.map(ModuleHelper.generate(ConstantsHolder.outerClassOf, location), SymbolFilter.parameterCount)))
        }

        /**
         * Finds the view that should be treated as owner of view. A detached view is returned
         * unchanged. Otherwise the walk goes up the parents and stops at the first view carrying a
         * tagged owner, or at the depth given by the nearer of the two tag searches.
         */
        @JvmStatic
        fun findOwningView(view: View): View {
            if (!view.isAttachedToWindow) {
                return view
            }
            val limit = Math.min(findCommonTagDepth(view, 2131362825), findCommonTagDepth(view, 2131362828))
            var previous = view
            var depth = 0
            var beforePrevious = previous
            var current: View? = view
            while (current != null) {
                // At the depth limit the current view is returned only if its parent is a
                // ViewGroup. Otherwise the child one step below it is used. At depth 0, previous
                // is still view itself.
                if (depth == limit) {
                    if (current.parent !is ViewGroup) {
                        return previous
                    }
                    return current
                }
                if (getTaggedOwner(current) != null) {
                    return current
                }
                depth++
                val parent: ViewParent? = ViewStructureHelper.parentOf(current)
                val next = if (parent is View) parent else null
                beforePrevious = previous
                previous = current
                current = next
            }
            // Reached only if the walk runs out of parents. previous is then the topmost view and
            // beforePrevious the one just below it. For the chain view -> A -> root the result is
            // A. For a view with no parent it is view.
            return beforePrevious
        }

        /**
         * A negative offset leaves out the position prefix. A null or blank path or hint is left
         * out. A non-null input is appended even when empty. For example, offset 5, message "x"
         * and path "$.a" give "Unexpected JSON token at offset 5: x at path: $.a".
         */
        @JvmStatic
        fun buildUnexpectedTokenMessage(message: String, path: String?, hint: String?, input: String?, offset: Int): String {
            val builder = StringBuilder()
            if (offset >= 0) {
                builder.append("Unexpected JSON token at offset $offset: ")
            }
            builder.append(message)
            if (path != null && !path.isBlank()) {
                builder.append(" at path: ")
                builder.append(path)
            }
            if (hint != null && !hint.isBlank()) {
                builder.append("\n" + hint)
            }
            if (input != null) {
                builder.append("\nJSON input: ")
                builder.append(input)
            }
            return builder.toString()
        }

        /**
         * Type and subtype are lowercased with Locale.ROOT so the result does not depend on the
         * device locale. For example, "TEXT/Html" yields "text" and "html". Parameter names and
         * values keep their case.
         */
        @JvmStatic
        fun parseContentType(contentType: String): MediaType? {
            val match = MediaType.TYPE_SUBTYPE.matchAt(0, contentType)
            if (match != null) {
                val typeValue = (match.groupValues() as GroupValues).get(1) as String
                val locale = Locale.ROOT
                val type = typeValue.lowercase(locale)
                val subtype = ((match.groupValues() as GroupValues).get(2) as String).lowercase(locale)
                val parameters = ArrayList<String>()
                var end = match.range().last
                var next = 0
                // Each parameter must match exactly where the previous one ended. Parsing succeeds
                // only when the matches reach the end of the string, and any gap throws
                // IllegalArgumentException quoting the remaining text.
                while (true) {
                    next = end + 1
                    if (next >= contentType.length) {
                        return MediaType(contentType, type, subtype, parameters.toTypedArray())
                    }
                    val parameter = MediaType.PARAMETER.matchAt(next, contentType)
                    if (parameter == null) {
                        break
                    }
                    val groups = parameter.groups
                    val nameGroup: MatchGroup? = groups.get(1)
                    val name: String? = nameGroup?.value
                    // A match without a name group consumes its text and adds nothing.
                    if (name == null) {
                        end = parameter.range().last
                        continue
                    }
                    val valueGroup: MatchGroup? = groups.get(2)
                    var value: String? = valueGroup?.value
                    if (value == null) {
                        val quotedGroup: MatchGroup? = groups.get(3)
                        // With no unquoted value, the quoted group must be present, or the !!
                        // throws NullPointerException.
                        value = quotedGroup!!.value
                    } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    // Parameters are stored flat as name, value, name, value, in input order.
                    // Duplicates are kept.
                    parameters.add(name)
                    parameters.add(value)
                    end = parameter.range().last
                }
                val message = "Parameter is not formatted correctly: \"" + contentType.substring(next) + "\" for: \"" + contentType + "\""
                throw IllegalArgumentException(message)
            }
            Failures.fail(Messages.wrapWith('"', "No subtype found for: \"", contentType))
            return null
        }

        @JvmStatic
        fun getTaggedOwner(view: View): ViewOwner? {
            // Only a WeakReference tag counts. Any other tag type, a missing tag or a cleared
            // reference gives null. A referent of another type fails the cast with
            // ClassCastException.
            val tag = view.getTag(2131361889)
            val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                return reference.get() as ViewOwner?
            }
            return null
        }

        /**
         * Applies only to ellipsized left-to-right lines whose left edge is negative. Returns 0
         * for every other line.
         */
        @JvmStatic
        fun computeEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            val threadCache = LayoutCompat.threadCache
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                val paragraphAlignment = layout.getParagraphAlignment(line)
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    val abs = Math.abs(lineLeft)
                    return InlineHelpers.centered(layout.width, ellipsizedWidth, 2.0f, abs)
                }
                val abs = Math.abs(lineLeft)
                // Right or left alignment. For example, width 100, lineLeft -20, ellipsis start at
                // x 70 and "…" 8 wide: visible part 90, ellipsized 98, result 100 - 98 + 20 = 22.
                return layout.width - ellipsizedWidth + abs
            }
            return 0.0f
        }

        @JvmStatic
        fun computeEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            val threadCache = LayoutCompat.threadCache
            // Applies only to ellipsized right-to-left lines whose right edge goes past the layout
            // width. Returns 0 for every other line.
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val visibleWidth = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val target: Float
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        target = (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        target = layout.width - ellipsizedWidth
                    }
                    // For example, width 100, lineRight 120, ellipsis start at x 30 and "…" 8
                    // wide: visible 90, ellipsized 98, overflow -20. The non-centered target is 2,
                    // giving -22. Centered, the target is 1, giving -21.
                    return overflow - target
                }
            }
            return 0.0f
        }

        /**
         * Returns a position in container coordinates, packed as x in the high 32 bits and y in
         * the low 32 bits. The position sits on the line holding the selectable's offset, with x
         * clamped to that line's horizontal extent. Any missing piece (info, container or
         * selectable coordinates, layout, line) or a drag too far away gives the unspecified
         * value.
         */
        @JvmStatic
        fun nearestOffsetForPosition(manager: SelectionManager, size: Long, selectable: Selectable): Long {
            val info = manager.infoFor(selectable)
            if (info != null) {
                val layoutProvider = info.layoutProvider
                val container = manager.containerCoordinates
                if (container != null) {
                    val coordinates = info.coordinates()
                    if (coordinates != null) {
                        val offset = selectable.offset
                        val layout = layoutProvider.invoke() as PlaybackItem?
                        if (offset <= (if (layout == null) 0 else info.lastOffset(layout))) {
                            val position = manager.dragState.value as ElapsedTime
                            // The drag position is mapped into the selectable's own coordinate
                            // space, and only its x (high 32 bits) is used.
                            val x = Float.fromBits((coordinates.localPositionOf(container, position.packed) shr 32).toInt())
                            val wordLayout = layoutProvider.invoke() as PlaybackItem?
                            val wordRange: Long
                            if (wordLayout == null) {
                                wordRange = TextRanges.ZERO
                            } else {
                                val lines = wordLayout.lines
                                val lastOffset = info.lastOffset(wordLayout)
                                if (lastOffset < 1) {
                                    wordRange = TextRanges.ZERO
                                } else {
                                    // The offset is clamped to the last valid character so an
                                    // offset at the very end still resolves to the final line.
                                    // lastOffset below 1 means there is no text, and the range is
                                    // left at zero.
                                    val line = lines.lineForOffset(NumberOps.clampInt(offset, 0, lastOffset - 1))
                                    // wordRange holds the start offset and end offset of that
                                    // line, packed start-high and end-low.
                                    wordRange = TextStyleHolder.packRange(wordLayout.lineStart(line), lines.lineEnd(line, true))
                                }
                            }
                            val target: Float
                            // An empty range has no width to clamp into, so x snaps to the left
                            // edge of the offset's line.
                            if (TextRanges.isCollapsed(wordRange)) {
                                val lineLayout = layoutProvider.invoke() as PlaybackItem?
                                if (lineLayout != null) {
                                    val lines = lineLayout.lines
                                    val line = lines.lineForOffset(offset)
                                    // -1.0f marks "no coordinate" throughout this method. A real
                                    // edge that lies exactly at -1.0 is therefore treated as
                                    // missing.
                                    target = if (line < lines.lineCount) lineLayout.lineLeft(line) else -1.0f
                                } else {
                                    target = -1.0f
                                }
                            } else {
                                val start = (wordRange shr 32).toInt()
                                val startLayout = layoutProvider.invoke() as PlaybackItem?
                                val startX: Float
                                if (startLayout != null) {
                                    val lines = startLayout.lines
                                    val line = lines.lineForOffset(start)
                                    startX = if (line < lines.lineCount) startLayout.lineLeft(line) else -1.0f
                                } else {
                                    startX = -1.0f
                                }
                                // The end offset is exclusive, so end - 1 is the last character
                                // actually in the range.
                                val end = (wordRange and 0xffffffffL).toInt() - 1
                                val endLayout = layoutProvider.invoke() as PlaybackItem?
                                val endX: Float
                                if (endLayout != null) {
                                    val lines = endLayout.lines
                                    val line = lines.lineForOffset(end)
                                    endX = if (line < lines.lineCount) endLayout.lineRight(line) else -1.0f
                                } else {
                                    endX = -1.0f
                                }
                                // min and max are taken because for right-to-left text the start's
                                // left edge can be right of the end's right edge.
                                target = NumberOps.clampFloat(x, Math.min(startX, endX), Math.max(startX, endX))
                            }
                            // A zero size disables the distance check. Otherwise x must lie within
                            // half of the int held in the high 32 bits of size, using integer
                            // division: a value of 25 allows a distance of 12.
                            if (target != -1.0f && (SizeOps.isEqual(size, 0L) || !(Math.abs(x - target) > (size shr 32).toInt() / 2))) {
                                val centerLayout = layoutProvider.invoke() as PlaybackItem?
                                val centerY: Float
                                if (centerLayout != null) {
                                    val lines = centerLayout.lines
                                    val line = lines.lineForOffset(offset)
                                    if (line < lines.lineCount) {
                                        val top = lines.lineTop(line)
                                        // Vertical midpoint of the line. For example, top 10 and
                                        // bottom 30 give 20.
                                        centerY = (lines.lineBottom(line) - top) / 2.0f + top
                                    } else {
                                        centerY = -1.0f
                                    }
                                } else {
                                    centerY = -1.0f
                                }
                                if (centerY != -1.0f) {
                                    return container.localPositionOf(
                                        coordinates,
                                        (target.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Packed "unspecified" offset
            return 9205357640488583168L
        }

        /**
         * Keeps one wrapper per adapter. A request for a different database replaces it, so only
         * the most recent database stays cached.
         */
        @JvmStatic
        fun getDatabaseCache(adapter: DelegatingAdapter, database: SQLiteDatabase): DatabaseWrapper {
            val cached = adapter.cachedWrapper as DatabaseWrapper?
            if (cached != null && cached.database == database) {
                return cached
            }
            val wrapper = DatabaseWrapper(database)
            adapter.cachedWrapper = wrapper
            return wrapper
        }

        /**
         * Turns CIE L* into a neutral grey. fy = (L* + 16) / 116 and Y = fy^3 above L* 8, or L* /
         * 903.2963 below. X and Z use the same fy, so a* and b* are 0. For example, L* 50 gives fy
         * about 0.569 and Y about 18.4 (out of 100).
         */
        @JvmStatic
        fun lightnessToArgb(lstar: Float): Int {
            // Values below 1 and above 99 return fixed results without going through the
            // conversion.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            val fy = (lstar + 16.0f) / 116.0f
            val yValue = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val xValue = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zValue = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = D65_WHITE_POINT
            // The ratios are scaled by the D65 white point, which is on the 0..100 scale that
            // argbFromXyz receives.
            return ColorHelpers.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2])
        }

        @JvmStatic
        fun reportTrailingComma(reader: Reader, entity: String) {
            val message = "Trailing comma before the end of JSON ".concat(entity)
            // The error is reported one character before the reader's current position.
            reader.fail(
                reader.position - 1,
                message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
        }

        @JvmStatic
        fun withFocusListener(modifier: UiModifier, focusListener: FocusHandler): UiModifier {
            // The focus listener is appended after modifier, so it comes after everything already
            // in the chain.
            return modifier.then(FocusListenerElement(focusListener))
        }

        /**
         * Undoes the sRGB transfer curve and scales the result to 0..100. Channels 0..10 fall in
         * the linear part (10 -> about 0.30), 128 -> about 21.6, 255 -> 100.
         */
        @JvmStatic
        fun channelToLinearPercent(channel: Int): Float {
            val normalized = channel / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        /**
         * Text shorter than 200 characters is returned unchanged. With an offset, about 30
         * characters on each side are kept. With offset -1, the last 60 characters are kept.
         */
        @JvmStatic
        fun ellipsizeAround(offset: Int, message: CharSequence): CharSequence {
            if (message.length >= 200) {
                val ellipsis = "....."
                if (offset != -1) {
                    val start = offset - 30
                    val end = offset + 30
                    val prefix = if (start <= 0) "" else "....."
                    val suffix = if (end >= message.length) "" else ellipsis
                    val builder = StringBuilder(prefix)
                    val from = if (start < 0) 0 else start
                    val length = message.length
                    // For example, length 300 and offset 100 give "....." + characters 70..129 +
                    // ".....". Offset 10 gives characters 0..39 and no leading dots.
                    return builder.append(message.subSequence(from, if (end > length) length else end).toString()).append(suffix).toString()
                }
                val from = message.length - 60
                if (from > 0) {
                    return "....." + message.subSequence(from, message.length).toString()
                }
            }
            return message
        }

        @JvmStatic
        fun buildNonFiniteMessage(number: Number, key: String?): String {
            val builder = StringBuilder("Unexpected special floating-point value ")
            builder.append(number)
            // Without a key, the text is "Unexpected special floating-point value NaN. " followed
            // by the fixed sentence.
            builder.append(if (key != null) TextHelpers.concat(" with key ", key, ". ") else ". ")
            builder.append("By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
            return builder.toString()
        }

        /**
         * Returns null for anything it cannot read: a nonzero first byte, an unknown payload type,
         * a failed inflate, a box whose size does not move forward or runs past the end, or any
         * mesh that fails its bounds checks. A single bad mesh discards the whole list, not just
         * that box.
         */
        @JvmStatic
        fun parseGlyphTables(input: ByteReader): ArrayList<Mesh>? {
            var reader = input
            if (input.readUnsignedByte() == 0) {
                input.skipBytes(7)
                val type = input.readInt()
                // "dfl8": the payload is deflate-compressed, "raw ": it is stored as is
                if (type == 1684433976) {
                    reader = ByteReader()
                    // Inflater(true) expects raw deflate data with no zlib header or checksum.
                    // end() is called on every exit path (success, failed inflate, exception)
                    // because the Inflater holds native memory until then.
                    val inflater = Inflater(true)
                    val inflated = try {
                        ByteUtils.inflate(input, reader, inflater)
                    } catch (e: Throwable) {
                        inflater.end()
                        throw e
                    }
                    if (!inflated) {
                        inflater.end()
                        return null
                    }
                    inflater.end()
                } else if (type != 1918990112) {
                    return null
                }
                val list = ArrayList<Mesh>()
                // Box walk: each box starts with a 32-bit size that counts from the box's own
                // start and includes the size field. For example, a box at position 16 with size
                // 40 ends at 56, where the next box begins.
                var position = reader.position
                val limit = reader.limit
                while (position < limit) {
                    val next = reader.readInt() + position
                    // A size of zero or less would leave next at or before position and loop
                    // forever. A size past limit would read outside the payload. Both end parsing
                    // with null.
                    if (next <= position || next > limit) {
                        return null
                    }
                    // "mesh" box
                    if (reader.readInt() == 1835365224) {
                        val vertexCount = reader.readInt()
                        val mesh: Mesh? = run decode@{
                            // The caps on vertexCount (10000), coordinateCount (32000) and
                            // per-sub-mesh count (128000) limit array sizes before anything is
                            // allocated from untrusted counts.
                            if (vertexCount <= 10000) {
                                val vertices = FloatArray(vertexCount)
                                for (index in 0 until vertexCount) {
                                    vertices[index] = Float.fromBits(reader.readInt())
                                }
                                val coordinateCount = reader.readInt()
                                if (coordinateCount <= 32000) {
                                    val log = Math.log(2.0)
                                    // Width of each packed index is ceil(log2(vertexCount * 2)).
                                    // The factor 2 leaves room for the zigzag sign bit. For
                                    // example, 100 vertices give ceil(log2 200) = 8 bits per
                                    // delta.
                                    val indexBits = Math.ceil(Math.log(vertexCount * 2.0) / log).toInt()
                                    val data = reader.data
                                    // Bit reading starts at the byte the ByteReader reached after
                                    // the vertex floats and the coordinate count, so the two
                                    // readers share one buffer but keep separate cursors.
                                    val bits = BitReader(data, data.size, 1.toByte())
                                    bits.setBitPosition(reader.position * 8)
                                    val coordinates = FloatArray(coordinateCount * 5)
                                    // Each of the 5 components is delta-coded against the previous
                                    // index of the same component, not of the previous component.
                                    // All five start from 0.
                                    val previous = IntArray(5)
                                    var coordinate = 0
                                    var written = 0
                                    while (coordinate < coordinateCount) {
                                        var component = 0
                                        while (component < 5) {
                                            val last = previous[component]
                                            val encoded = bits.readBits(indexBits)
                                            // Zigzag-encoded delta to the previous index
                                            val index = ((encoded shr 1) xor -(encoded and 1)) + last
                                            // A decoded index outside 0 until vertexCount fails
                                            // the whole mesh instead of clamping. A clamped index
                                            // would still read a valid array slot, but with the
                                            // wrong value.
                                            if (index >= vertexCount || index < 0) {
                                                return@decode null
                                            }
                                            // Components 0 to 2 of each coordinate are later
                                            // copied as positions and components 3 and 4 as
                                            // texture coordinates, so this order must match the
                                            // copy below.
                                            coordinates[written] = vertices[index]
                                            previous[component] = index
                                            component++
                                            written++
                                        }
                                        coordinate++
                                    }
                                    // Rounds the bit cursor up to the next byte boundary before
                                    // the sub-mesh table. For example, 45 becomes 48, and 48 stays
                                    // 48.
                                    bits.setBitPosition((bits.bitPosition() + 7) and 7.inv())
                                    val subMeshCount = bits.readBits(32)
                                    val subMeshes = arrayOfNulls<SubMesh>(subMeshCount)
                                    var subMesh = 0
                                    while (subMesh < subMeshCount) {
                                        val textureId = bits.readBits(8)
                                        val mode = bits.readBits(8)
                                        val count = bits.readBits(32)
                                        if (count > 128000) {
                                            return@decode null
                                        }
                                        val coordinateBits = Math.ceil(Math.log(coordinateCount * 2.0) / log).toInt()
                                        val positions = FloatArray(count * 3)
                                        val uvs = FloatArray(count * 2)
                                        // Sub-mesh indices are deltas from the previous vertex's
                                        // index within the same sub-mesh. The running index starts
                                        // at 0 again for each sub-mesh.
                                        var index = 0
                                        for (vertex in 0 until count) {
                                            val encoded = bits.readBits(coordinateBits)
                                            index = ((encoded shr 1) xor -(encoded and 1)) + index
                                            // Each index points at a whole 5-float coordinate, so
                                            // it is bounded by coordinateCount rather than by the
                                            // size of the coordinates array.
                                            if (index < 0 || index >= coordinateCount) {
                                                return@decode null
                                            }
                                            val positionIndex = vertex * 3
                                            val coordinateIndex = index * 5
                                            positions[positionIndex] = coordinates[coordinateIndex]
                                            positions[positionIndex + 1] = coordinates[coordinateIndex + 1]
                                            positions[positionIndex + 2] = coordinates[coordinateIndex + 2]
                                            val uvIndex = vertex * 2
                                            uvs[uvIndex] = coordinates[coordinateIndex + 3]
                                            uvs[uvIndex + 1] = coordinates[coordinateIndex + 4]
                                        }
                                        subMeshes[subMesh] = SubMesh(textureId, mode, positions, uvs)
                                        subMesh++
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    val filled = subMeshes as Array<SubMesh>
                                    return@decode Mesh(filled)
                                }
                            }
                            null
                        }
                        if (mesh == null) {
                            return null
                        }
                        list.add(mesh)
                    }
                    // The cursor is moved to the box end from the header size, not from what was
                    // decoded. Unknown boxes are skipped this way, and bits read through BitReader
                    // never move the ByteReader.
                    reader.setPosition(next)
                    position = next
                }
                return list
            }
            return null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseError(hub: AppServiceHub, response: ResultListener): ErrorMapper {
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
                        0 -> mapper = ThemeAccess.badRequest
                        1 -> {
                            val body = response.body
                            // A 403 needs a body that parses as a JSON object. A null body throws
                            // NullPointerException, and a non-JSON body throws JSONException.
                            if ("geolocation" == JSONObject(body!!).optString("result")) {
                                mapper = GeoBlockedError.INSTANCE
                            } else {
                                mapper = ForbiddenErrors.DEFAULT
                            }
                        }
                        2 -> {
                            mapper = NotFoundErrors.DEFAULT
                            // A 404 body is optional. With no body, or with an unlisted result,
                            // the mapper stays at NotFoundErrors.DEFAULT.
                            val body = response.body
                            hub.config as ServiceConfig
                            if (body != null) {
                                val result = JSONObject(body).optString("result")
                                if ("selectionunavailable" == result) {
                                    mapper = NodeSetters.selectionUnavailable
                                } else {
                                    "notavailable" == result
                                }
                            }
                        }
                        3 -> mapper = Alignments.serviceUnavailable
                        else -> {
                            // A 401 also needs a JSON body. Any result other than the two token
                            // values maps to UnknownAuthError.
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
            if (mapper == null) {
                if (response.body != null) {
                    return DefaultError(27.toByte())
                }
                return DefaultError(27.toByte())
            }
            return mapper
        }

        @JvmStatic
        fun getLayoutBounds(coordinates: Coordinates): FloatRect {
            // Only the top-left and bottom-right corners are mapped to window coordinates. The
            // result is exact only while the transform keeps the axes aligned.
            val bounds = BoundsHelper.boundsOf(coordinates, true)
            val topLeft = coordinates.toWindow(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // Packs right into the high 32 bits and bottom into the low 32 bits, the same layout
            // the corners are unpacked from below.
            val bottomRight = coordinates.toWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            return FloatRect(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * If the context already carries a transaction dispatcher, the block runs there. Otherwise
         * it is posted to the database's transaction executor, and the caller's continuation is
         * resumed from that task.
         */
        @JvmStatic
        fun runTransactionSuspend(continuation: Continuation, database: Database, block: Function1<Any?, Any?>): Any? {
            val transaction = TransactionCoroutine(block, null)
            val element = continuation.context.get(TransactionElement.KEY) as TransactionElement?
            val dispatcher = element?.dispatcher
            if (dispatcher != null) {
                return CoroutineHelpers.runIn(dispatcher, transaction, continuation)
            }
            val holder = ContinuationHolder(1, ContinuationHelpers.intercepted(continuation))
            // Cancellability is set up before the task is submitted, so the holder is ready when
            // the task resumes it.
            holder.initCancellability()
            try {
                val executor = database.internalTransactionExecutor
                executor.execute(TransactionTask(5.toByte(), holder, database, transaction, false))
            } catch (e: RejectedExecutionException) {
                holder.resumeWithException(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            val result = holder.getResult()
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            return result
        }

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
            // Change tracking: each parameter has a 3-bit slot in flags (and in flags1 from
            // modifier on). When the caller leaves a slot's value bits at 0, the value is compared
            // here, and the slot gets 4 when it changed or 2 when it did not. Bit 0 forces
            // execution.
            composer.startRestartGroup(-626420632)
            var dirty: Int
            if ((flags and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                // Setting the top bit of a slot (0x40 here, 0x200, 0x8000 and so on) makes the
                // argument compare by instance instead of by equality.
                dirty = dirty or (if (if ((flags and 0x40) == 0) composer.changed(headerState) else composer.changedInstance(headerState)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (if ((flags and 0x200) == 0) composer.changed(topic) else composer.changedInstance(topic)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                // Slots 3, 7 and 8 are filled from the fixed values null, 0.43f and 10.0f rather
                // than from parameters.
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
            // The body is skipped only when bit 0 is clear and every slot under the mask reads
            // "unchanged" (value 2), across both dirty words. 0x12492493 keeps bit 0 and the low
            // value bit of each of 10 slots. 306783378 is the same pattern without bit 0.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    // Created once and kept across recompositions. It is handed to both the
                    // dismiss handler and the content lambda, so they share one value.
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val visibleState = remembered as MutableValueState
                // Slot 3 of dirty1 is onDismiss. The handler is rebuilt only when that callback
                // changed, or on first composition.
                val dismissChanged = (dirty1 and 0x1c00) == 2048
                var dismiss = composer.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = DismissHandler(onDismiss, visibleState, 0.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissAction = dismiss as Function0<Unit>
                ScreenContainer.render(
                    SurfaceModifier.background(
                        ModifierUtils.onClick(modifier, ClickHandler(dismissAction, onClick, 0.toByte())),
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
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the original flags, not dirty, so a restart compares
                // the arguments again.
                scope.block = DetailScreenRestart(title, headerState, topic, badge, status, media, items, modifier, onClick, onEndOfListVisible, onDismiss, flags, flags1)
            }
        }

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
            // 0x13 covers bit 0 and the low value bits of the two slots. 18 means both read
            // "unchanged" with no forced run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                ContentLayoutHelper.toggle(checked, onToggle, composer, dirty and 0x7e, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleRestart(checked, onToggle, flags, 2.toByte())
            }
        }

        @JvmStatic
        fun CardContent(card: CardModel?, onAction: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(1487017429)
            // Both slots are always compared here, regardless of what the caller passed in flags.
            val dirty = (if (composer.changed(card)) 4 else 2) or flags or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val boxModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
                val policy = BoxPolicies.rememberPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(boxModifier)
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
                    composer.startReplaceGroup(-1192241599)
                    // onAction's slot (bits 3-5) is shifted into slot 5 (bits 15-17), matching its
                    // position as the sixth argument of render.
                    StandardCardView.render(card.primary, card.secondary, card.tertiary, card.detail, card.extra, onAction, composer, (dirty shl 12) and 0x70000)
                    composer.endGroup(false)
                } else {
                    // card must be a StandardCard or a NamedCard. Any other value, including null,
                    // throws.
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
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GenericRestart(10.toByte(), flags, card, onAction)
            }
        }

        /**
         * Bit 0x1 of mask forces capacity 0, and bit 0x2 forces SUSPEND, in both cases ignoring
         * the passed value. Mapping: -2 -> default-capacity queue with SUSPEND, otherwise a
         * one-slot channel with the policy. -1 with SUSPEND -> one slot with DROP_OLDEST, -1 with
         * any other policy fails. 0 -> QueueChannel(0) with SUSPEND, otherwise one slot with the
         * policy. Int.MAX_VALUE -> unbounded queue whatever the policy. Any other size -> a queue
         * or overflow channel of that size.
         */
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: OverflowPolicy?): QueueChannel? {
            var size = capacity
            var policy = onBufferOverflow
            if ((mask and 1) != 0) {
                size = 0
            }
            if ((mask and 2) != 0) {
                policy = OverflowPolicy.SUSPEND
            }
            if (size != -2) {
                if (size != -1) {
                    if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (policy == OverflowPolicy.SUSPEND) {
                                return QueueChannel(size)
                            }
                            return OverflowChannel(size, policy)
                        }
                        // Int.MAX_VALUE ignores the overflow policy, since the channel never
                        // fills.
                        return QueueChannel(Int.MAX_VALUE)
                    }
                    if (policy == OverflowPolicy.SUSPEND) {
                        return QueueChannel(0)
                    }
                    return OverflowChannel(1, policy)
                }
                if (policy == OverflowPolicy.SUSPEND) {
                    val dropOldest = OverflowPolicy.DROP_OLDEST
                    return OverflowChannel(1, dropOldest)
                }
                Failures.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                // Reached only if Failures.fail returns instead of throwing.
                return null
            }
            if (policy == OverflowPolicy.SUSPEND) {
                val sentinel = QueueChannel.sentinel
                val defaultCapacity = ChannelDefaults.defaultCapacity
                return QueueChannel(defaultCapacity)
            }
            return OverflowChannel(1, policy)
        }

        @JvmStatic
        fun ToolbarLabel(text: String?, title: String?, iconRes: Int, label: String?, composer: Composer, flags: Int) {
            val setModifier = NodeSetters.setModifier
            val setKeyHash = NodeSetters.setKeyHash
            val setLocals = NodeSetters.setLocals
            val setPolicy = NodeSetters.setMeasurePolicy
            val centerVertically = Alignments.centerVertically
            composer.startRestartGroup(1517892919)
            // Slots: text 0, title 1, iconRes 2, label 3. All four are always compared.
            val dirty = flags or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changedInt(iconRes)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val configuration = composer.consume(ConfigurationLocals.LOCAL_CONFIGURATION) as Configuration
                val windowInfo = composer.consume(WindowLocals.windowInfo) as WindowInfo
                val fontScale = configuration.fontScale
                val containerSize = (windowInfo as WindowInfoImpl).containerSize()
                // Any change in font scale or window container size resets the flag to false, so
                // the row layout is tried again after such a change.
                val invalid = composer.changedFloat(fontScale) or composer.changedLong(containerSize)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || remembered === empty) {
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val wrapped = remembered as MutableValueState
                val isWrapped = wrapped.value as Boolean
                val base = EmptyModifier.INSTANCE
                val start = Arrangements.start
                val factory = NodeFactories.CONSTRUCTOR
                val spaceBetween = Arrangements.spaceBetween
                // false renders everything in one row. true stacks the text above the icon and
                // title.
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
                    val stateChanged = composer.changed(wrapped)
                    var onTextLayout = composer.rememberedValue()
                    if (stateChanged || onTextLayout === empty) {
                        onTextLayout = StateLambda(wrapped, 7.toByte())
                        composer.updateRememberedValue(onTextLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Texts.text(text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, onTextLayout as Function1<Any?, Unit>, textStyle, composer, dirty and 0xe, 24960, 45050)
                    // Slot 3 is label. The semantics block is rebuilt only when the label changed.
                    val labelChanged = (dirty and 0x1c00) == 2048
                    var labelSemantics = composer.rememberedValue()
                    if (labelChanged || labelSemantics === empty) {
                        labelSemantics = DescriptionSemantics(label, 7.toByte())
                        composer.updateRememberedValue(labelSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val labelModifier = Semantics.semantics(base, false, labelSemantics as Function1<Any?, Unit>)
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
                    val iconModifier = Padding.padding(base, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    // (dirty shr 6) and 0xe moves iconRes's slot 2 into slot 0 for painter.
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
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(2134457031)
                    val columnModifier = SizeModifiers.fillWidth(base, 1.0f)
                    val columnPolicy = ColumnPolicies.column(spaceBetween, Alignments.start, composer, 54)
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
                    Texts.text(text, null, ThemeAccess.palette(composer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty and 0xe, 0, 131066)
                    val labelChanged = (dirty and 0x1c00) == 2048
                    var labelSemantics = composer.rememberedValue()
                    if (labelChanged || labelSemantics === empty) {
                        labelSemantics = DescriptionSemantics(label, 8.toByte())
                        composer.updateRememberedValue(labelSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val labelModifier = Semantics.semantics(base, false, labelSemantics as Function1<Any?, Unit>)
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
                scope.block = LabelRestart(iconRes, flags, text, title, label)
            }
        }

        @JvmStatic
        fun ContentWithBackground(page: PageModel, insets: InsetsSpec?, onEvent: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(671433611)
            val dirty = flags or (if (composer.changed(page)) 4 else 2) or (if (composer.changed(insets)) 32 else 16) or (if (composer.changedInstance(onEvent)) 256 else 128)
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
                scope.block = BackgroundRestart(page, insets, onEvent, flags, 0.toByte())
            }
        }

        @JvmStatic
        fun ThemedPreview(preview: PreviewModel, composer: Composer, flags: Int) {
            composer.startRestartGroup(-650713023)
            val dirty: Int
            if ((flags and 6) == 0) {
                // preview compares by equality unless flags bit 0x8 asks for instance comparison.
                dirty = (if (if ((flags and 8) == 0) composer.changed(preview) else composer.changedInstance(preview)) 4 else 2) or flags
            } else {
                dirty = flags
            }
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
                scope.block = PreviewRestart(preview, flags, 3.toByte())
            }
        }

        @JvmStatic
        fun createNonFiniteException(number: Number, key: String?): JsonFailure {
            return JsonFailure(buildNonFiniteMessage(number, key), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10)
        }

        @JvmStatic
        fun createMapKeyException(keyDescriptor: TypeDescriptor): JsonFailure {
            // The message includes the key's serial name and kind, so the failing type can be told
            // apart from the text alone.
            val message = "Value of type '" + keyDescriptor.serialName() +
                "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
                keyDescriptor.kind() + "'"
            keyDescriptor.serialName()
            return JsonFailure(
                message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
                null,
                8
            )
        }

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
            // Slot 0 (modifier) is always set to 6 and never compared. The other seven slots are
            // compared every time.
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
                // Font scale or container size changes reset the flag to false, so the positive
                // labels are shown again until the layout callback sets it once more.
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
                    onLayout = StateLambda(wrapped, 17.toByte())
                    composer.updateRememberedValue(onLayout)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutCallback = onLayout as Function1<Any?, Unit>
                val base = EmptyModifier.INSTANCE
                val rowModifier = SizeModifiers.fillWidth(base, 1.0f)
                val state: ReadableState = wrapped
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.row(Arrangements.spaceBetween, centerVertically, composer, 54)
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
                if (labelSemantics === empty) {
                    labelSemantics = SemanticsBlock(4.toByte())
                    composer.updateRememberedValue(labelSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val labelModifier = Semantics.semantics(base, false, labelSemantics as Function1<Any?, Unit>)
                Texts.text(
                    if (state.value as Boolean) negativeLabel else positiveLabel, labelModifier, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    layoutCallback, ThemeAccess.typography(composer).body, composer, (dirty shr 3) and 0x380, 24960, 45048
                )
                if (biAmount == null) {
                    composer.startReplaceGroup(1008020161)
                    composer.endGroup(false)
                } else {
                    val heading = biAmount.heading
                    composer.startReplaceGroup(1008020162)
                    val amountChanged = composer.changedInstance(biAmount)
                    var clearBlock = composer.rememberedValue()
                    if (amountChanged || clearBlock === empty) {
                        clearBlock = AmountClickHandler(biAmount, 11.toByte())
                        composer.updateRememberedValue(clearBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val amountModifier = Semantics.clearSemantics(base, clearBlock as Function1<Any?, Unit>)
                    val amountPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48)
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
                        // A non-null colorHex must be in a form Color.parseColor accepts, or this
                        // throws IllegalArgumentException. A null colorHex falls back to the
                        // theme's onSurface.
                        val argb = ColorConverter.fromArgb(Color.parseColor(colorHex))
                        parsedColor = ColorValue(argb)
                    } else {
                        parsedColor = null
                    }
                    val headingColor: Long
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
                var amountSemantics = composer.rememberedValue()
                if (amountSemantics === empty) {
                    amountSemantics = SemanticsBlock(5.toByte())
                    composer.updateRememberedValue(amountSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val amountTextModifier = Semantics.semantics(base, false, amountSemantics as Function1<Any?, Unit>)
                Texts.text(
                    if (state.value as Boolean) negativeAmount else positiveAmount, amountTextModifier, amountColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    layoutCallback, ThemeAccess.typography(composer).body, composer, (dirty shr 15) and 0x380, 24960, 45048
                )
                composer.endGroup(true)
                // In the executed branch the modifier argument is not used, and the restart block
                // gets the empty modifier. A skipped run passes the caller's modifier on
                // unchanged.
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AmountRowRestart(resolvedModifier, positiveLabel, negativeLabel, labelColor, biAmount, positiveAmount, negativeAmount, amountColor, flags)
            }
        }

        @JvmStatic
        fun LoadingState(refreshing: Boolean, onRefresh: Function1<Any?, Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(953905924)
            val dirty = (if (composer.changedBoolean(refreshing)) 4 else 2) or flags or (if (composer.changedInstance(onRefresh)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                ToggleHost.render(refreshing, onRefresh, null, composer, dirty and 0x7e, 4)
                val centerHorizontally = Alignments.centerHorizontally
                val columnModifier = TestTags.tag(SizeModifiers.fillSize(EmptyModifier.INSTANCE, 1.0f), "SEARCH_LOADING_VIEW")
                val columnPolicy = ColumnPolicies.column(Arrangements.center, centerHorizontally, composer, 54)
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
                scope.block = LoadingRestart(refreshing, onRefresh, flags, 1.toByte())
            }
        }

        @JvmStatic
        fun ActionCard(actionTitle: String, actionSubtitle: String, onTapped: Function0<Unit>, composer: Composer, flags: Int) {
            composer.startRestartGroup(584992168)
            val dirty = flags or (if (composer.changed(actionTitle)) 4 else 2) or (if (composer.changed(actionSubtitle)) 32 else 16) or (if (composer.changedInstance(onTapped)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val surface = ThemeAccess.colors(composer).surface
                val rectangle = Shapes.RECTANGLE
                val cardModifier = SurfaceModifier.background(EmptyModifier.INSTANCE, surface, rectangle)
                val rowPolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0)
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
                val weighted = Weights.weight(1.0f)
                val centerVertically = Alignments.centerVertically
                val titleModifier = weighted.then(AlignmentElement(centerVertically))
                var titleSemantics = composer.rememberedValue()
                if (titleSemantics === Composer.Empty) {
                    titleSemantics = TitleSemantics(20.toByte())
                    composer.updateRememberedValue(titleSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                Texts.text(
                    actionTitle, Semantics.semantics(titleModifier, false, titleSemantics as Function1<Any?, Unit>), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, dirty and 0xe, 0, 131064
                )
                val buttonAlignment = AlignmentElement(centerVertically)
                ThemeAccess.shapes(composer)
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
                scope.block = ActionCardRestart(actionTitle, actionSubtitle, onTapped, flags, 1.toByte())
            }
        }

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
                ListHosts.render(dirty and 0x7e, composer, content, expanded)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRestart(expanded, content, flags, 0.toByte())
            }
        }

        @JvmStatic
        fun ItemHeader(titleBadge: TitleBadge?, topic: Topic?, title: String, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(1451101001)
            var dirty = (if (composer.changed(titleBadge)) 4 else 2) or flags
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (if ((flags and 0x40) == 0) composer.changed(topic) else composer.changedInstance(topic)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            // Slot 3 compares a fixed null, and 0x6000 fills slot 4 without comparing it. The
            // modifier parameter is not used in the executed body.
            val dirty2 = (if ((flags and 0xc00) == 0) dirty or (if (composer.changed(null)) 2048 else 1024) else dirty) or 0x6000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                val base = EmptyModifier.INSTANCE
                val columnModifier = SizeModifiers.fillWidth(base, 1.0f)
                val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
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
                TopicBadgeRow(titleBadge, topic, null, composer, dirty2 and 0x7e)
                composer.startReplaceGroup(1785040789)
                composer.endGroup(false)
                Titles.title(title, 0, Padding.padding(base, 0.0f, 0.0f, 0.0f, 0.0f, 7), composer, (dirty2 shr 6) and 0xe, 2)
                FooterSlot(null, composer, (dirty2 shr 9) and 0xe)
                composer.endGroup(true)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestart(titleBadge, topic, title, resolvedModifier, flags, 0.toByte())
            }
        }

        @JvmStatic
        fun FooterSlot(modifier: UiModifier?, composer: Composer, flags: Int) {
            var resolvedModifier = modifier
            composer.startRestartGroup(-1892445408)
            // The modifier argument is compared as a fixed null, and on execution it is replaced
            // by the empty modifier that the restart block receives.
            val dirty = (if ((flags and 6) == 0) (if (composer.changed(null)) 4 else 2) or flags else flags) or 0x30
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-2100313900)
                composer.endGroup(false)
                resolvedModifier = EmptyModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SpacerRestart(resolvedModifier, flags, 0.toByte())
            }
        }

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
            val dirty2 = if ((0xc00000 and flags) == 0) dirty or (if (composer.changedInstance(onItem)) 8388608 else 4194304) else dirty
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
                scope.block = SectionRestart(mediaInfo, titleBadge, status, items, modifier, onEndOfListVisible, expanded, onItem, flags)
            }
        }

        @JvmStatic
        fun TopicBadgeRow(titleBadge: TitleBadge?, topic: Topic?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1989290617)
            val dirty: Int
            if ((flags and 6) == 0) {
                dirty = flags or (if (if ((flags and 8) == 0) composer.changed(titleBadge) else composer.changedInstance(titleBadge)) 4 else 2)
            } else {
                dirty = flags
            }
            // topic is compared in slot 1. 0x180 fills slot 2 (modifier) with a fixed value and
            // never compares it.
            val dirty2 = (if ((flags and 0x30) == 0) dirty or (if (if ((flags and 0x40) == 0) composer.changed(topic) else composer.changedInstance(topic)) 32 else 16) else dirty) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val color: Long
                if (titleBadge != null) {
                    // Each branch opens its own replace group with a distinct key. An empty group
                    // is still opened when a value is absent, so the group structure stays aligned
                    // when a branch flips.
                    composer.startReplaceGroup(-997867449)
                    // With a badge the row uses onSurface. Without one it uses primary.
                    color = ThemeAccess.colors(composer).onSurface
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-447828562)
                    color = ThemeAccess.colors(composer).primary
                    composer.endGroup(false)
                }
                ThemeAccess.spacing(composer)
                val base = EmptyModifier.INSTANCE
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
                // A blank topic title counts as absent, so no topic content is built for it.
                if (topicTitle == null || topicTitle.isBlank()) {
                    topicTitle = null
                }
                if (topicTitle == null) {
                    composer.startReplaceGroup(-997334436)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-997334435)
                    topicContent = ComposableLambdaHelper.remember(-2071330947, TopicContent(topicTitle, topic, color), composer)
                    composer.endGroup(false)
                }
                BadgeRow.render(rowModifier, color, badgeContent, topicContent, composer, 0)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(titleBadge, topic, resolvedModifier, flags, 0.toByte())
            }
        }

        @JvmStatic
        fun MediaTypeLabel(mediaInfo: MediaInfo?, badge: TitleBadge?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(-936822829)
            val dirty = flags or (if (composer.changed(mediaInfo)) 4 else 2) or (if (composer.changed(badge)) 32 else 16) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = EmptyModifier.INSTANCE
                if (mediaInfo == null) {
                    composer.startReplaceGroup(-191267319)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-191267318)
                    val tagged = TestTags.tag(base, "MediaType")
                    val policy = BoxPolicies.rememberPolicy(Alignments.topStart, false)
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
                    val duration = if ((if (badge != null) badge.kind else null) != BadgeKind.Live) mediaInfo.duration else null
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
                scope.block = GroupedLambda(mediaInfo, badge, resolvedModifier, flags, 3.toByte())
            }
        }

        @JvmStatic
        fun StatusHeader(status: StatusInfo, mediaInfo: MediaInfo?, modifier: UiModifier?, composer: Composer, flags: Int) {
            composer.startRestartGroup(1331001714)
            val dirty = flags or (if (composer.changed(status)) 4 else 2) or (if (composer.changed(mediaInfo)) 32 else 16) or 0x180
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val base = EmptyModifier.INSTANCE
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
                    // The leading 12-unit icon and its spacer appear only when mediaInfo is null.
                    composer.startReplaceGroup(-1621566781)
                    composer.consume(IconSizeLocals.LOCAL) as IconSizes
                    val iconModifier = SizeModifiers.size(base, Dimens.dp(12.0f, composer))
                    val painter = PainterResources.painter(2131231265, 0, composer)
                    val tint = (composer.consume(ColorLocals.LOCAL) as ColorScheme).onSurface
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
                scope.block = GroupedLambda(status, mediaInfo, resolvedModifier, flags, 4.toByte())
            }
        }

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
                scope.block = BadgeContent(titleBadge, flags)
            }
        }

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
            // onItem has no slot here. A change to onItem alone does not make this function
            // execute again.
            val dirty = flags or (if (composer.changed(titleBadge)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or (if (composer.changed(null)) 256 else 128) or
                (if (composer.changed(mediaInfo)) 2048 else 1024) or (if (composer.changed(status)) 16384 else 8192) or
                (if (composer.changedFloat(extraHeight)) 131072 else 65536) or (if (composer.changed(topic)) 1048576 else 524288) or
                (if (composer.changed(items)) 8388608 else 4194304) or (if (composer.changedInstance(onClick)) 67108864 else 33554432) or
                (if (composer.changedBoolean(expanded)) 536870912 else 268435456)
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.consume(SpacingLocals.LOCAL) as Spacing
                val base = EmptyModifier.INSTANCE
                val columnModifier = SizeModifiers.sizeIn(base, 10.0f + extraHeight, 0.0f, 2)
                val columnPolicy = ColumnPolicies.column(Arrangements.spaceBetween, Alignments.start, composer, 6)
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
                // Flags are remapped to ItemHeader's slot order. titleBadge stays in slot 0. topic
                // moves from slot 6 to slot 1 (shr 15). title moves from slot 1 to slot 2 (shl 3).
                // The fixed null in slot 2 becomes slot 3, the modifier.
                ItemHeader(titleBadge, topic, title, null, composer, (dirty and 0xe) or ((dirty shr 15) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                val listModifier = SizeModifiers.fillWidth(base, 1.0f)
                val shifted9 = dirty shr 9
                // Remapping into SectionList's order: mediaInfo 3 -> 0, titleBadge 0 -> 1, status
                // 4 -> 2, items 7 -> 3, onClick 8 -> 5, expanded 9 -> 6. The modifier slot
                // (0x6000) and onItem (0xc00000) are filled in with fixed values.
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
                scope.block = ItemCardRestart(titleBadge, title, mediaInfo, status, extraHeight, topic, items, onClick, expanded, onItem, flags)
            }
        }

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
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val fill = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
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
                scope.block = ExpandableRestart(title, extraHeight, titleBadge, topic, items, onClick, expanded, onItem, flags)
            }
        }

        @JvmStatic
        fun createStateWrapper(handler: ModifierFactory): StateWrapper {
            return StateWrapper(handler)
        }

        @JvmStatic
        fun createProvider(publisher: Publisher): ProviderWrapper {
            return ProviderWrapper(publisher)
        }
    }
}
