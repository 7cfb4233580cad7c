// Library-copy roles of unnamed.ColorUtils2, set aside from it; not built.
// Libraries: Play services base (Api.AbstractClientBuilder), androidx.core color utilities, Room, Compose ui/foundation, kotlin-reflect, kotlinx.serialization JSON, OkHttp, androidx.sqlite, media3, kotlinx.coroutines.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.text.Layout
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import androidx.compose.ui.Modifier as UiModifier

/**
 * The class body holds only a companion object, so every helper below is called on the class.
 * Being abstract, the class cannot be instantiated directly.
 */
abstract class ColorUtils2LibraryCopies {
    companion object {

    // copy of androidx.core.content.res CamUtils / material-color-utilities (CAM16 and sRGB-XYZ matrices, white point, L* to ARGB, linearized channel)
        @JvmField
        val XYZ_TO_CAM16_RGB: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val CAM16_RGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * lightnessToArgb multiplies its x, y and z values by these entries in that order, so a y
         * value of 1.0 becomes 100.0.
         */
        @JvmField
        val D65_WHITE_POINT: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Each row sums to the matching white point entry divided by 100: 0.41233894 + 0.35762063
         * + 0.18051042 = 0.95047. The middle row sums to 1.0 and the last to 1.08883, so
         * multiplying by (1, 1, 1) gives the white point scaled by 1/100.
         */
        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )
        /**
         * Maps a lightness value to a packed ARGB int. It rebuilds x, y and z relative to the
         * white point and hands them to ColorHelpers.argbFromXyz.
         */
        @JvmStatic
        fun lightnessToArgb(lstar: Float): Int {
            // Inputs below 1 and above 99 return fixed values with no conversion. NaN fails both
            // comparisons and goes on to the formula.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // For lstar 50, fy = 66 / 116 ≈ 0.569 and its cube ≈ 0.184, which is above the
            // threshold. So x, y and z are all ≈ 0.184, and after the white point they become
            // about 17.5, 18.4 and 20.1.
            val fy = (lstar + 16.0f) / 116.0f
            // y picks its branch from lstar > 8, while x and z below pick theirs from the cube
            // against 0.008856452. Both tests start from the same fy.
            val yValue = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val xValue = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            // x and z get the same value in both branches. In the linear branch fy * 116 - 16
            // gives back lstar, so both equal lstar / 903.2963.
            val zValue = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = D65_WHITE_POINT
            return ColorHelpers.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2])
        }
        @JvmStatic
        fun channelToLinearPercent(channel: Int): Float {
            // Example: channel 10 gives 10 / 255 ≈ 0.0392, which is at or under 0.04045, so the
            // result is 0.0392 / 12.92 × 100 ≈ 0.30. Channel 255 takes the power branch and gives
            // 100. Inputs outside 0..255 are not clamped.
            val normalized = channel / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

    // copy of androidx.room withTransaction / DBUtil (run inline inside an open transaction, else on the transaction executor)
        @JvmStatic
        fun runTransactionIfNeeded(continuation: Continuation, database: Database, block: Function1<Any?, Any?>): Any? {
            // When the database is ready, open and already in a transaction, the block runs inline
            // on the caller's continuation, inside the transaction already open.
            if (database.isReady() && database.isOpen() && database.inTransaction()) {
                return block.invoke(continuation)
            }
            // With no element under CoroutineState.key in the continuation's context, the block
            // also runs inline. Only when that element is present does the work move to
            // runTransactionSuspend.
            if (continuation.context.get(CoroutineState.key) == null) {
                return block.invoke(continuation)
            }
            return runTransactionSuspend(continuation, database, block)
        }
        @JvmStatic
        fun runTransactionSuspend(continuation: Continuation, database: Database, block: Function1<Any?, Any?>): Any? {
            // The block is wrapped once in a TransactionCoroutine, and whichever path below is
            // taken runs that wrapper.
            val transaction = TransactionCoroutine(block, null)
            // A TransactionElement in the context supplies the dispatcher. When it has one, the
            // wrapper runs there through CoroutineHelpers.runIn and nothing is queued on the
            // executor.
            val element = continuation.context.get(TransactionElement.KEY) as TransactionElement?
            val dispatcher = element?.dispatcher
            if (dispatcher != null) {
                return CoroutineHelpers.runIn(dispatcher, transaction, continuation)
            }
            // Otherwise a holder over the intercepted continuation is made cancellable before the
            // task is queued, so it is ready before the executor can reach it.
            val holder = ContinuationHolder(1, ContinuationHelpers.intercepted(continuation))
            holder.initCancellability()
            try {
                val executor = database.internalTransactionExecutor
                // The TransactionTask carries the holder, the database and the wrapped block to
                // the database's internal transaction executor.
                executor.execute(TransactionTask(5.toByte(), holder, database, transaction, false))
            } catch (e: RejectedExecutionException) {
                // If the executor refuses the task, the holder is resumed with an
                // IllegalStateException that keeps the rejection as its cause, so the caller sees
                // a failure instead of waiting.
                holder.resumeWithException(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            // The holder's getResult value is what this method returns, as it stands.
            val result = holder.getResult()
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            return result
        }

    // copy of androidx.compose.ui.geometry.Rect.contains (x, y and packed Offset)
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            // All four edges count as inside. For a rect from (0, 0) to (10, 10), the point (10,
            // 0) gives true and (10.1, 0) gives false. A NaN coordinate fails the comparisons and
            // gives false.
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
            // This is the same inclusive test as containsPoint, applied after unpacking, and y is
            // unpacked only once x is in range. Example: a Long with 5f's bits high and 3f's bits
            // low is the point (5, 3).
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

    // copy of kotlin-reflect findClassAcrossModuleDependencies / findNonGenericClassAcrossDependencies
        @JvmStatic
        fun getClassDescriptorOrNull(module: ModuleView, location: ClassLocation): ClassSymbol? {
            // Returns the classifier from findClassifier only when it is a ClassSymbol. Any other
            // classifier, or a miss, gives null.
            val classifier = findClassifier(module, location)
            if (classifier is ClassSymbol) {
                return classifier
            }
            return null
        }

        @JvmStatic
        fun findClassifier(module: ModuleView, location: ClassLocation): ClassifierSymbol? {
            // A module holding an element under ModuleCapabilities.key takes the
            // ConcurrencyHelper.fail path and gets null. Only modules without that element are
            // searched.
            if (module.getCapability(ModuleCapabilities.key) == null) {
                val scope = module.getPackage(location.packageName)
                val name = location.relativeName.unsafeName
                // The relative name is split by QualifiedName.pathSegments. The first segment is
                // looked up in the package's member scope, and each later segment inside the class
                // found for the one before it.
                val segments = QualifiedName.pathSegments(name)
                var classifier: ClassifierSymbol? = scope.memberScope.getClassifier(segments.first(), ScopeKind.FROM_DESERIALIZATION)
                if (classifier != null) {
                    for (segment in segments.subList(1, segments.size)) {
                        // Each step needs a ClassSymbol to look inside. A non-class classifier or
                        // a missing inner class ends the lookup with null, so no partial match is
                        // returned.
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
                    // With a single segment, the package-level classifier is returned as found,
                    // even when it is not a ClassSymbol. getClassDescriptorOrNull filters that
                    // case.
                    return classifier
                }
                return null
            }
            ConcurrencyHelper.fail()
            return null
        }
        @JvmStatic
        fun resolveClassOrDefault(module: ModuleView, location: ClassLocation, resolver: ClassResolver): ClassSymbol {
            // A class found by the module lookup wins. The resolver is asked only when
            // getClassDescriptorOrNull gives null.
            val found = getClassDescriptorOrNull(module, location)
            if (found != null) {
                return found
            }
            // The resolver receives the location plus a list that StateCache builds by mapping
            // ModuleHelper.generate's result with SymbolFilter.parameterCount.
            return resolver.resolve(location, StateCache.toList(StateCache.map(ModuleHelper.generate(ConstantsHolder.outerClassOf, location), SymbolFilter.parameterCount)))
        }

    // copy of kotlinx.serialization.json.internal JsonExceptions (unexpected token message, trailing comma, input minify, non-finite and map-key errors)
        @JvmStatic
        fun buildUnexpectedTokenMessage(message: String, path: String?, hint: String?, input: String?, offset: Int): String {
            // Example: offset 5, message "Expected quote", path "$.a" and no hint or input give
            // "Unexpected JSON token at offset 5: Expected quote at path: $.a".
            val builder = StringBuilder()
            // A negative offset drops the offset prefix, so the text starts with the message
            // itself.
            if (offset >= 0) {
                builder.append("Unexpected JSON token at offset $offset: ")
            }
            builder.append(message)
            // A null or blank path is left out, and so is a null or blank hint. The hint and the
            // input each start on a new line.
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
        @JvmStatic
        fun reportTrailingComma(reader: Reader, entity: String) {
            val message = "Trailing comma before the end of JSON ".concat(entity)
            reader.fail(
                reader.position - 1,
                message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
        }
        @JvmStatic
        fun ellipsizeAround(offset: Int, message: CharSequence): CharSequence {
            // Text shorter than 200 characters comes back unchanged.
            if (message.length >= 200) {
                val ellipsis = "....."
                // With an offset, 30 characters are kept on each side. Length 250 and offset 100
                // keep characters 70 to 129 between two "....." markers. Each marker is dropped
                // when its side reaches the edge of the text.
                if (offset != -1) {
                    val start = offset - 30
                    val end = offset + 30
                    val prefix = if (start <= 0) "" else "....."
                    val suffix = if (end >= message.length) "" else ellipsis
                    val builder = StringBuilder(prefix)
                    val from = if (start < 0) 0 else start
                    val length = message.length
                    return builder.append(message.subSequence(from, if (end > length) length else end).toString()).append(suffix).toString()
                }
                // Offset -1 keeps only the last 60 characters, behind one "....." marker. from is
                // always positive here because the length is at least 200.
                val from = message.length - 60
                if (from > 0) {
                    return "....." + message.subSequence(from, message.length).toString()
                }
            }
            return message
        }

        @JvmStatic
        fun buildNonFiniteMessage(number: Number, key: String?): String {
            // Example: NaN with a null key gives "Unexpected special floating-point value NaN. "
            // followed by the fixed sentence. A key puts the TextHelpers.concat result in place of
            // ". ".
            val builder = StringBuilder("Unexpected special floating-point value ")
            builder.append(number)
            builder.append(if (key != null) TextHelpers.concat(" with key ", key, ". ") else ". ")
            builder.append("By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
            return builder.toString()
        }
        @JvmStatic
        fun createNonFiniteException(number: Number, key: String?): JsonFailure {
            // Pairs the message with a hint naming allowSpecialFloatingPointValues. The last two
            // arguments are passed as null and 10.
            return JsonFailure(buildNonFiniteMessage(number, key), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10)
        }

        @JvmStatic
        fun createMapKeyException(keyDescriptor: TypeDescriptor): JsonFailure {
            // The message names the key descriptor's serialName and kind, and the hint points at
            // allowStructuredMapKeys. The last two arguments are passed as null and 8.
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

    // copy of okhttp3.MediaType.get / toMediaType (type, subtype and parameter parsing)
        @JvmStatic
        fun parseContentType(contentType: String): MediaType? {
            // Type and subtype must match TYPE_SUBTYPE at offset 0. With no match, Failures.fail
            // gets the input wrapped by Messages.wrapWith, and null follows.
            val match = MediaType.TYPE_SUBTYPE.matchAt(0, contentType)
            if (match != null) {
                val typeValue = (match.groupValues() as GroupValues).get(1) as String
                val locale = Locale.ROOT
                // Type and subtype are lowercased under Locale.ROOT, so the result does not vary
                // with the device locale. The full input string is kept unchanged in the
                // MediaType.
                val type = typeValue.lowercase(locale)
                val subtype = ((match.groupValues() as GroupValues).get(2) as String).lowercase(locale)
                val parameters = ArrayList<String>()
                var end = match.range().last
                var next = 0
                while (true) {
                    // end is the inclusive last index of the previous match, so each parameter
                    // match starts right after it. Reaching the end of the string returns the
                    // MediaType with the parameters collected so far.
                    next = end + 1
                    if (next >= contentType.length) {
                        return MediaType(contentType, type, subtype, parameters.toTypedArray())
                    }
                    val parameter = MediaType.PARAMETER.matchAt(next, contentType)
                    if (parameter == null) {
                        // A position where PARAMETER does not match leaves the loop. An
                        // IllegalArgumentException then quotes the rest of the string from that
                        // position.
                        break
                    }
                    val groups = parameter.groups
                    val nameGroup: MatchGroup? = groups.get(1)
                    val name: String? = nameGroup?.value
                    // A match without a name group is skipped: end moves past it and nothing is
                    // added.
                    if (name == null) {
                        end = parameter.range().last
                        continue
                    }
                    val valueGroup: MatchGroup? = groups.get(2)
                    var value: String? = valueGroup?.value
                    // Group 2 is used first. If it is null, group 3 must hold the value, because
                    // the !! throws NullPointerException otherwise.
                    if (value == null) {
                        val quotedGroup: MatchGroup? = groups.get(3)
                        value = quotedGroup!!.value
                    } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    // Names and values are stored alternately in one flat list. If PARAMETER puts
                    // charset in group 1 and utf-8 in group 2, the list becomes [charset, utf-8].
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

    // copy of androidx.compose.ui.text.android TextLayout ellipsized left/right padding (getEllipsizedLeftPadding / getEllipsizedRightPadding)
        @JvmStatic
        fun computeEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            // Returns a left shift only for an ellipsized line with paragraph direction 1 whose
            // left edge lies at a negative x. Every other line gets 0.
            val lineLeft = layout.getLineLeft(line)
            val threadCache = LayoutCompat.threadCache
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // The kept text runs from lineLeft to the x of the ellipsis start, and the
                // measured width of the ellipsis character is added to it.
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                val paragraphAlignment = layout.getParagraphAlignment(line)
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    val abs = Math.abs(lineLeft)
                    return InlineHelpers.centered(layout.width, ellipsizedWidth, 2.0f, abs)
                }
                val abs = Math.abs(lineLeft)
                // Example: width 100, lineLeft -20, an ellipsis starting at x 60 and an ellipsis 8
                // wide give 80 + 8 = 88, so the result is 100 - 88 + 20 = 32. Centered paragraphs
                // use InlineHelpers.centered instead.
                return layout.width - ellipsizedWidth + abs
            }
            return 0.0f
        }

        @JvmStatic
        fun computeEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            val threadCache = LayoutCompat.threadCache
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                // Only an ellipsized line with paragraph direction -1 that reaches past the
                // layout's right edge gets a shift. Every other line returns 0.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Here the kept text runs from the ellipsis start x to lineRight, and the
                    // ellipsis width is added.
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
                    // Example: width 100, lineRight 120, an ellipsis start at 50 and an ellipsis
                    // width of 8 give 78. overflow is -20 and target is 22, so -42 is returned. A
                    // centered line uses target 11 and gives -31.
                    return overflow - target
                }
            }
            return 0.0f
        }

    // copy of androidx.compose.foundation.text.selection calculateSelectionMagnifierCenterAndroid
        @JvmStatic
        fun nearestOffsetForPosition(manager: SelectionManager, size: Long, selectable: Selectable): Long {
            // Returns a point in container coordinates. It returns the packed unspecified value at
            // the end on any miss: no info, container or coordinates, an offset past the last
            // offset, a -1 position, or a failed distance check.
            val info = manager.infoFor(selectable)
            if (info != null) {
                val layoutProvider = info.layoutProvider
                val container = manager.containerCoordinates
                if (container != null) {
                    val coordinates = info.coordinates()
                    if (coordinates != null) {
                        val offset = selectable.offset
                        // The offset must not exceed the selectable's last offset, which counts as
                        // 0 when the layout provider gives null.
                        val layout = layoutProvider.invoke() as PlaybackItem?
                        if (offset <= (if (layout == null) 0 else info.lastOffset(layout))) {
                            val position = manager.dragState.value as ElapsedTime
                            // x is the high 32 bits of the drag position after converting it from
                            // the container into the selectable's coordinates.
                            val x = Float.fromBits((coordinates.localPositionOf(container, position.packed) shr 32).toInt())
                            val wordLayout = layoutProvider.invoke() as PlaybackItem?
                            val wordRange: Long
                            // The range spans the line holding the offset, with the offset first
                            // clamped to 0 through lastOffset - 1, and runs from that line's start
                            // to its end. No layout, or a lastOffset below 1, gives
                            // TextRanges.ZERO.
                            if (wordLayout == null) {
                                wordRange = TextRanges.ZERO
                            } else {
                                val lines = wordLayout.lines
                                val lastOffset = info.lastOffset(wordLayout)
                                if (lastOffset < 1) {
                                    wordRange = TextRanges.ZERO
                                } else {
                                    val line = lines.lineForOffset(NumberOps.clampInt(offset, 0, lastOffset - 1))
                                    wordRange = TextStyleHolder.packRange(wordLayout.lineStart(line), lines.lineEnd(line, true))
                                }
                            }
                            val target: Float
                            // A collapsed range puts the target at the left of the offset's line.
                            // Otherwise x is clamped between the left of the range's first line
                            // and the right of the line holding the character before its end.
                            if (TextRanges.isCollapsed(wordRange)) {
                                val lineLayout = layoutProvider.invoke() as PlaybackItem?
                                if (lineLayout != null) {
                                    val lines = lineLayout.lines
                                    val line = lines.lineForOffset(offset)
                                    // -1 marks a line at or past lineCount, or a missing layout. A
                                    // -1 target skips the rest and returns the unspecified value.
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
                                target = NumberOps.clampFloat(x, Math.min(startX, endX), Math.max(startX, endX))
                            }
                            // A zero size skips the distance check. Otherwise x must lie within
                            // half of the integer taken from size's high 32 bits.
                            if (target != -1.0f && (SizeOps.isEqual(size, 0L) || !(Math.abs(x - target) > (size shr 32).toInt() / 2))) {
                                val centerLayout = layoutProvider.invoke() as PlaybackItem?
                                val centerY: Float
                                if (centerLayout != null) {
                                    val lines = centerLayout.lines
                                    val line = lines.lineForOffset(offset)
                                    if (line < lines.lineCount) {
                                        val top = lines.lineTop(line)
                                        // centerY is the middle of the offset's line, so top 40
                                        // and bottom 60 give 50.
                                        centerY = (lines.lineBottom(line) - top) / 2.0f + top
                                    } else {
                                        centerY = -1.0f
                                    }
                                } else {
                                    centerY = -1.0f
                                }
                                if (centerY != -1.0f) {
                                    // target and centerY are packed with x high and y low, then
                                    // mapped from the selectable's coordinates into the
                                    // container's.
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

    // copy of androidx.sqlite.db.framework FrameworkSQLiteOpenHelper getWrappedDb (one wrapper per database)
        @JvmStatic
        fun getDatabaseCache(adapter: DelegatingAdapter, database: SQLiteDatabase): DatabaseWrapper {
            // Keeps one wrapper per adapter. It is reused only while it wraps an equal database,
            // and any other database replaces it, so alternating between two databases makes a new
            // wrapper each time.
            val cached = adapter.cachedWrapper as DatabaseWrapper?
            if (cached != null && cached.database == database) {
                return cached
            }
            val wrapper = DatabaseWrapper(database)
            adapter.cachedWrapper = wrapper
            return wrapper
        }

    // copy of androidx.media3.exoplayer.video.spherical ProjectionDecoder (mshp / dfl8 / raw mesh parsing)
        @JvmStatic
        fun parseGlyphTables(input: ByteReader): ArrayList<Mesh>? {
            // Returns null unless the first byte is 0. Then 7 bytes are skipped, and the next int
            // picks the payload encoding.
            var reader = input
            if (input.readUnsignedByte() == 0) {
                input.skipBytes(7)
                val type = input.readInt()
                // "dfl8": the payload is deflate-compressed, "raw ": it is stored as is
                if (type == 1684433976) {
                    // For the compressed type, mesh boxes are read from a fresh reader filled by
                    // inflating the input. For the other accepted type they are read from the
                    // input itself.
                    reader = ByteReader()
                    val inflater = Inflater(true)
                    // end is called on the inflater on every path, including when inflate throws,
                    // so its native resources are released before the exception propagates.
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
                var position = reader.position
                val limit = reader.limit
                // Boxes are read back to back, each starting with its size. A size that does not
                // move past the current position, or that runs beyond the limit, makes the whole
                // result null.
                while (position < limit) {
                    val next = reader.readInt() + position
                    if (next <= position || next > limit) {
                        return null
                    }
                    // "mesh" box
                    if (reader.readInt() == 1835365224) {
                        val vertexCount = reader.readInt()
                        val mesh: Mesh? = run decode@{
                            // The caps of 10000 vertices and 32000 coordinates are checked before
                            // their arrays are allocated. Exceeding either gives null.
                            if (vertexCount <= 10000) {
                                val vertices = FloatArray(vertexCount)
                                for (index in 0 until vertexCount) {
                                    vertices[index] = Float.fromBits(reader.readInt())
                                }
                                val coordinateCount = reader.readInt()
                                if (coordinateCount <= 32000) {
                                    val log = Math.log(2.0)
                                    // indexBits is ceil(log2(2 × vertexCount)), so 100 vertices
                                    // need ceil(7.64) = 8 bits per index.
                                    val indexBits = Math.ceil(Math.log(vertexCount * 2.0) / log).toInt()
                                    val data = reader.data
                                    val bits = BitReader(data, data.size, 1.toByte())
                                    // Bit reading starts at the byte reader's current position,
                                    // right after the coordinate count.
                                    bits.setBitPosition(reader.position * 8)
                                    val coordinates = FloatArray(coordinateCount * 5)
                                    // previous keeps the last index of each component, so each of
                                    // the five components is a running sum of its own deltas
                                    // across all coordinates.
                                    val previous = IntArray(5)
                                    var coordinate = 0
                                    var written = 0
                                    while (coordinate < coordinateCount) {
                                        var component = 0
                                        while (component < 5) {
                                            val last = previous[component]
                                            // Example: encoded 4 decodes to +2 and encoded 3 to -2
                                            // (1 xor -1), added to the component's previous index.
                                            // A result outside 0 until vertexCount rejects the
                                            // mesh.
                                            val encoded = bits.readBits(indexBits)
                                            // Zigzag-encoded delta to the previous index
                                            val index = ((encoded shr 1) xor -(encoded and 1)) + last
                                            if (index >= vertexCount || index < 0) {
                                                return@decode null
                                            }
                                            coordinates[written] = vertices[index]
                                            previous[component] = index
                                            component++
                                            written++
                                        }
                                        coordinate++
                                    }
                                    // Rounds the bit position up to a byte boundary, so 13 becomes
                                    // 16 and an aligned position stays where it is.
                                    bits.setBitPosition((bits.bitPosition() + 7) and 7.inv())
                                    val subMeshCount = bits.readBits(32)
                                    val subMeshes = arrayOfNulls<SubMesh>(subMeshCount)
                                    var subMesh = 0
                                    while (subMesh < subMeshCount) {
                                        val textureId = bits.readBits(8)
                                        val mode = bits.readBits(8)
                                        val count = bits.readBits(32)
                                        // count is read as 32 bits and capped at 128000 before the
                                        // arrays of 3 × count and 2 × count floats are made.
                                        if (count > 128000) {
                                            return@decode null
                                        }
                                        val coordinateBits = Math.ceil(Math.log(coordinateCount * 2.0) / log).toInt()
                                        val positions = FloatArray(count * 3)
                                        val uvs = FloatArray(count * 2)
                                        // The coordinate index restarts at 0 for each sub-mesh,
                                        // then moves by zigzag deltas of coordinateBits =
                                        // ceil(log2(2 × coordinateCount)) bits.
                                        var index = 0
                                        for (vertex in 0 until count) {
                                            val encoded = bits.readBits(coordinateBits)
                                            index = ((encoded shr 1) xor -(encoded and 1)) + index
                                            if (index < 0 || index >= coordinateCount) {
                                                return@decode null
                                            }
                                            // The first three values of each chosen coordinate go
                                            // to positions, and the last two go to uvs.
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
                        // A mesh box that fails to decode makes the whole list null rather than
                        // being skipped.
                        if (mesh == null) {
                            return null
                        }
                        list.add(mesh)
                    }
                    // The byte position jumps to the box's end, taken from its size. This passes
                    // over both the bits the bit reader consumed and any box of another type.
                    reader.setPosition(next)
                    position = next
                }
                return list
            }
            return null
        }

    // copy of androidx.compose.ui.layout LayoutCoordinates.boundsInWindow
        @JvmStatic
        fun getLayoutBounds(coordinates: Coordinates): FloatRect {
            // Bounds come from BoundsHelper.boundsOf with true, and only the top-left and
            // bottom-right corners are converted to window coordinates.
            val bounds = BoundsHelper.boundsOf(coordinates, true)
            val topLeft = coordinates.toWindow(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // right and bottom are packed with x high and y low before conversion. Each converted
            // corner is unpacked the same way into the rect.
            val bottomRight = coordinates.toWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            return FloatRect(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

    // copy of kotlinx.coroutines.channels Channel(capacity, onBufferOverflow) factory
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: OverflowPolicy?): QueueChannel? {
            // Mask bit 1 forces capacity 0, and mask bit 2 forces SUSPEND, before any case is
            // chosen. A null policy counts as not SUSPEND below.
            var size = capacity
            var policy = onBufferOverflow
            if ((mask and 1) != 0) {
                size = 0
            }
            if ((mask and 2) != 0) {
                policy = OverflowPolicy.SUSPEND
            }
            // Capacity -2 with SUSPEND gives a QueueChannel of ChannelDefaults.defaultCapacity.
            // With any other policy it gives an OverflowChannel of 1.
            if (size != -2) {
                // Capacity -1, the value the failure text calls CONFLATED, works only with
                // SUSPEND, and then becomes an OverflowChannel of 1 with DROP_OLDEST.
                if (size != -1) {
                    if (size != 0) {
                        // Int.MAX_VALUE gives QueueChannel(Int.MAX_VALUE) whatever the policy. Any
                        // other capacity gives QueueChannel(size) under SUSPEND, and
                        // OverflowChannel(size, policy) otherwise.
                        if (size != Int.MAX_VALUE) {
                            if (policy == OverflowPolicy.SUSPEND) {
                                return QueueChannel(size)
                            }
                            return OverflowChannel(size, policy)
                        }
                        return QueueChannel(Int.MAX_VALUE)
                    }
                    // Capacity 0 stays 0 under SUSPEND. With another policy it becomes an
                    // OverflowChannel of 1, so capacity 0 with DROP_OLDEST gives
                    // OverflowChannel(1, DROP_OLDEST).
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
                return null
            }
            if (policy == OverflowPolicy.SUSPEND) {
                val sentinel = QueueChannel.sentinel
                val defaultCapacity = ChannelDefaults.defaultCapacity
                return QueueChannel(defaultCapacity)
            }
            return OverflowChannel(1, policy)
        }

    // copy of androidx.compose.ui.focus FocusChangedModifierKt.onFocusChanged (Modifier.then(FocusChangedElement(onFocusChanged)); FocusEventModifierKt.onFocusEvent has the same shape with FocusEventElement); nothing in the tree calls it
        @JvmStatic
        fun withFocusListener(modifier: UiModifier, focusListener: FocusHandler): UiModifier {
            // Wraps the handler in one FocusListenerElement, appends it to the given modifier
            // chain and returns the combined modifier.
            return modifier.then(FocusListenerElement(focusListener))
        }
    }
}

// copy of com.google.android.gms.common.api.Api.AbstractClientBuilder (buildClient overloads; the instance members of ColorUtils2)
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientConfig,
        options: Any?,
        connectedCallback: ConnectedCallback,
        failedCallback: FailedCallback
    ): ServiceClient {
        // Both callbacks are cast to ConnectionListener and passed to the other overload. A
        // callback that is not a ConnectionListener throws ClassCastException.
        return buildClient(context, looper, settings, options, connectedCallback as ConnectionListener, failedCallback as ConnectionListener)
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientConfig,
        options: Any?,
        connectedListener: ConnectionListener,
        failedListener: ConnectionListener
    ): ServiceClient {
        // Any call that reaches this overload throws, so a subclass must override it, or the
        // ConnectedCallback overload, to build a client.
        throw UnsupportedOperationException("buildClient must be implemented")
    }
