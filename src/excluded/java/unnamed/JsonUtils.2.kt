package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.os.Trace
import android.util.DisplayMetrics
import android.util.Log
import com.welredor.android.Welredor
import kotlin.reflect.KClass
import org.json.JSONObject
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.smpan.SMPFacade

abstract class JsonUtils {

    companion object {
        @JvmField
        var smpFacade: SMPFacade? = null

        @JvmField
        var welredor: Welredor? = null

        @JvmField
        val xyzToConeMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Inverse of xyzToConeMatrix; multiplying the two gives about the identity.
         */
        @JvmField
        val coneToXyzMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Scale used by labToArgb and lightnessToArgb to bring relative X, Y and Z into the 0..100
         * range; Y's entry is exactly 100.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Row sums are 0.95047, 1.0 and 1.08883, matching whitePointD65 / 100, so linear RGB of
         * 100, 100, 100 maps onto the white point.
         */
        @JvmField
        val rgbToXyzMatrix = arrayOf(
            doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
            doubleArrayOf(0.2126, 0.7152, 0.0722),
            doubleArrayOf(0.01932141, 0.11916382, 0.95034478)
        )

        /**
         * Inverse of rgbToXyzMatrix: row 0 times column 0 gives about 1.0. Both matrices work on
         * the 0..100 scale.
         */
        @JvmField
        val xyzToRgbMatrix = arrayOf(
            doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053),
            doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061),
            doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335)
        )

        @JvmField
        val emptyCallback = ComposableLambda(-1251507936, false, ContentLambda(22))

        /**
         * Fallback bounds used by addFallbackNode when a node has no placed parent.
         */
        @JvmField
        val defaultBounds = FloatRect(0f, 0f, 10f, 10f)

        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Four-byte form of the start code. findNalUnitEnd matches the three-byte 00 00 01 form.
         */
        @JvmField
        val nalStartCode = byteArrayOf(0, 0, 0, 1)

        /**
         * Indexed by aspect_ratio_idc 0 to 16 in both SPS parsers; entry 0 is 1.0.
         */
        @JvmField
        val pixelAspectRatios = floatArrayOf(
            1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f,
            2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f
        )

        /**
         * Guards escapePositions in unescapeNalBytes.
         */
        @JvmField
        val lock = Any()

        /**
         * Shared buffer for escape offsets, grown on demand and never shrunk. Read or replace it
         * only while holding lock.
         */
        @JvmField
        var escapePositions = IntArray(10)

        /**
         * True when the node's coordinator reports itself transparent, or the node carries the
         * hide-from-accessibility or invisible-to-user property. Such nodes never count as
         * boundaries.
         */
        @JvmStatic
        fun isTransparentNode(node: SemanticsNode): Boolean {
            val isCustomContainer = node.findCoordinator()?.isTransparent() ?: false
            val props = node.config.props
            return isCustomContainer || props.containsKey(SemanticsProperties.HIDE_FROM_ACCESSIBILITY) ||
                props.containsKey(SemanticsProperties.INVISIBLE_TO_USER)
        }

        /**
         * True when node is not transparent and either merges descendants or has at least one
         * property key marked isImportant. A transparent node is never a boundary, even when it
         * merges.
         */
        @JvmStatic
        fun containsBoundaryChild(node: SemanticsNode): Boolean {
            if (isTransparentNode(node)) return false
            val config = node.config
            if (config.isMergingDescendants) return true
            val props = config.props
            val keys = props.keys
            val metadata = props.metadata
            // Scans the occupied slots of the property map, eight slots per metadata word
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slotBits = metadata[group]
                    // -9187201950435737472L is 0x8080808080808080, the high bit of every byte. A
                    // byte passes this test when its high bit is set and its low bit is clear. The
                    // whole result equals the mask only when no slot in the word is occupied, and
                    // such words are skipped whole.
                    if (((slotBits.inv() shl 7) and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                        // For every group before lastGroup, group - lastGroup is negative, its
                        // inv() is non-negative, and ushr 31 gives 0, so 8 slots are scanned. At
                        // lastGroup, inv() of 0 is -1, giving 7, so the final byte is not scanned.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A control byte below 128 (high bit clear) marks an occupied slot.
                            // Each slot's byte is shifted into the low 8 bits in turn.
                            if ((slotBits and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                if ((key as SemanticsKey).isImportant) {
                                    return true
                                }
                            }
                            slotBits = slotBits shr 8
                        }
                        // Only the last group has fewer than 8 slots, so this ends the scan after
                        // it.
                        if (slotCount != 8) {
                            return false
                        }
                    }
                    if (group == lastGroup) {
                        return false
                    }
                    group++
                }
            }
            return false
        }

        @JvmStatic
        fun newLayoutModifier(
            layoutScope: LayoutScope,
            modifierProvider: ModifierProvider,
            coordinateProvider: CoordinateProvider
        ): Modifier = LayoutModifierElement(layoutScope, modifierProvider, coordinateProvider)

        /**
         * Converts an 8-bit sRGB channel to linear light scaled to 0..100. Example: 255 gives 100;
         * 10 falls on the linear segment and gives 10 / 255 / 12.92 × 100 ≈ 0.30.
         */
        @JvmStatic
        fun channelToLinear(channel: Int): Float {
            val normalized = channel / 255f
            val linear = if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return linear * 100f
        }

        /**
         * Maps badges in order and drops IgnoredBadge entries. An unlisted brand or badge class
         * makes the whole call return null after WhenBranches.unmatched(), never a partial list.
         * An empty input gives an empty list. CHRYSALIS and DEFAULT both map to UNKNOWN.
         */
        @JvmStatic
        fun mapBadges(badges: List<Badge>): ArrayList<BadgeModel>? {
            val result = ArrayList<BadgeModel>()
            for (badge: Badge in badges) {
                val badgeType = when (badge.brand) {
                    Brand.NEWS -> BadgeBrand.NEWS
                    Brand.SPORT -> BadgeBrand.SPORT
                    Brand.CHRYSALIS -> BadgeBrand.UNKNOWN
                    Brand.DEFAULT -> BadgeBrand.UNKNOWN
                    else -> {
                        WhenBranches.unmatched()
                        return null
                    }
                }
                val mapped: BadgeModel? = if (badge is AudioBadge) {
                    AudioBadgeModel(badgeType, badge.durationMillis)
                } else if (badge is BreakingBadge) {
                    BreakingBadgeModel(badgeType, badge.text)
                } else if (badge is GalleryBadge) {
                    GalleryBadgeModel(badgeType, badge.text)
                } else if (badge is LiveBadge) {
                    LiveBadgeModel(badgeType, badge.text)
                } else if (badge is OrderedBadge) {
                    OrderedBadgeModel(badgeType, badge.text)
                } else if (badge is IgnoredBadge) {
                    null
                } else if (badge is VideoBadge) {
                    VideoBadgeModel(badgeType, badge.durationMillis)
                } else {
                    WhenBranches.unmatched()
                    return null
                }
                if (mapped != null) {
                    result.add(mapped)
                }
            }
            return result
        }

        /**
         * Returns ab unchanged, without opening a group, when every element passes the check.
         * Otherwise it folds ab into a new modifier inside a replaceable group.
         */
        @JvmStatic
        fun rememberNodeModifier(nr: Composer, ab: Modifier): Modifier {
            if (ab.all(SwitchingLambda(1))) return ab
            nr.startReplaceableGroup(1219399079)
            val density = ComposerLambda(nr, 8)
            val combined = ab.foldIn(EmptyModifier.INSTANCE, density) as Modifier
            nr.end(false)
            return combined
        }

        @JvmStatic
        fun withRememberedModifier(nr: Composer, ab: Modifier): Modifier {
            nr.startReplaceGroup(439770924)
            val result = rememberNodeModifier(nr, ab)
            nr.end(false)
            return result
        }

        /**
         * Bits 2 and 4 of i replace role and inputType with their defaults. ElementFlags records
         * whether each final value differs from its default; the third flag is always false.
         */
        @JvmStatic
        fun semanticsWithDefaults(
            ab: Modifier,
            patcher: Any,
            role: Function1<*, *>?,
            inputType: Function1<*, *>?,
            i: Int
        ): Modifier {
            val update = ModifierDefaults.DEFAULT_UPDATE
            val defaultExit = ModifierDefaults.DEFAULT_EXIT
            val defaultEnter = ModifierDefaults.DEFAULT_ENTER
            val finalRole = if ((i and 2) != 0) defaultEnter else role
            val finalInputType = if ((i and 4) != 0) defaultExit else inputType
            return ab.then(
                KeyedModifierElement(
                    patcher,
                    ElementFlags(
                        finalRole != defaultEnter,
                        finalInputType != defaultExit,
                        !true
                    ),
                    finalRole,
                    finalInputType,
                    update
                )
            )
        }

        /**
         * Keys must be Strings; any other key fails the cast. Later pairs overwrite earlier ones
         * with the same key, and a null value removes the key from target instead of storing null.
         */
        @JvmStatic
        fun putAllPairs(target: JSONObject, vararg entries: Pair<*, *>) {
            for (entry in entries) {
                target.put(entry.first as String, entry.second)
            }
        }

        @JvmStatic
        fun mergeJsonObject(parent: JSONObject, key: String, value: JSONObject): JSONObject {
            // Reuses the object already under key, so entries it holds that value lacks are kept.
            // A non-object value under key is replaced by a new object.
            val merged = parent.optJSONObject(key) ?: JSONObject()
            val keys = value.keys()
            while (keys.hasNext()) {
                val childKey = keys.next()
                val childValue = value.get(childKey)
                val previous = merged.put(childKey, childValue)
                value.put(childKey, previous)
            }
            // put returns parent itself, so the result is the same instance that was passed in.
            return parent.put(key, merged)
        }

        /**
         * Joins the escaped segments with dots. Example: segments a, fun and b give a.`fun`.b.
         */
        @JvmStatic
        fun toDottedPath(path: QualifiedName): String {
            val segments = QualifiedName.segments(path)
            val result = StringBuilder()
            for (segment: NameSegment in segments as List<NameSegment>) {
                if (result.length > 0) {
                    result.append(".")
                }
                result.append(escapeIdentifier(segment))
            }
            return result.toString()
        }

        /**
         * Returns the name as is only when it is not a keyword, every char is a letter, digit or
         * underscore, and the first code point may start a Java identifier; otherwise the name is
         * wrapped in backticks. Examples: foo_bar stays as is, class becomes `class`, 1abc becomes
         * `1abc` and a-b becomes `a-b`.
         */
        @JvmStatic
        fun escapeIdentifier(ij: NameSegment): String {
            val name = ij.asString()
            if (!KotlinKeywords.KEYWORDS.contains(name)) {
                var valid = true
                var i = 0
                while (i < name.length) {
                    val ch = name[i]
                    if (!ch.isLetterOrDigit() && ch != '_') {
                        valid = false
                        break
                    }
                    i++
                }
                if (valid && name.isNotEmpty() && Character.isJavaIdentifierStart(name.codePointAt(0))) {
                    return name
                }
            }
            return "`$name`"
        }

        /**
         * Finds the first 00 00 01 start code in data[startOffset, endOffset) and returns the
         * index of its first zero, or endOffset when there is none. prefixFlags carries state
         * between calls on consecutive buffers: [0] means the previous buffer ended with 00 00 01,
         * [1] that it ended with 00 00, [2] that it ended with 00. A start code split across
         * buffers is reported at an offset below startOffset, so callers must accept a result
         * before the range they passed.
         */
        @JvmStatic
        fun findNalUnitEnd(
            data: ByteArray,
            startOffset: Int,
            endOffset: Int,
            prefixFlags: BooleanArray
        ): Int {
            val remaining = endOffset - startOffset
            // Precondition: endOffset is not before startOffset. An empty range returns endOffset
            // and leaves prefixFlags untouched.
            Assertions2.checkArgument(remaining >= 0)
            if (remaining == 0) return endOffset
            // The previous buffer already held the whole start code, so the code began three bytes
            // before this buffer.
            if (prefixFlags[0]) {
                resetPrefixState(prefixFlags)
                return startOffset - 3
            }
            // The previous buffer ended 00 00 and this one starts with 01, so the code began two
            // bytes back. Example: ...00 00 | 01 ... returns startOffset - 2.
            if (remaining > 1 && prefixFlags[1] && data[startOffset].toInt() == 1) {
                resetPrefixState(prefixFlags)
                return startOffset - 2
            }
            // The previous buffer ended with one 00 and this one starts 00 01, so the code began
            // one byte back.
            if (remaining > 2 && prefixFlags[2] && data[startOffset].toInt() == 0 && data[startOffset + 1].toInt() == 1) {
                resetPrefixState(prefixFlags)
                return startOffset - 1
            }
            val limit = endOffset - 1
            // i indexes the candidate last byte of a start code. A byte that is neither 0 nor 1
            // cannot belong to a code ending at i, i + 1 or i + 2, so the scan jumps three bytes.
            // A 0 or 1 moves it by one byte, since the -2 and the +3 add up to +1. The last byte,
            // data[limit], is never checked here and is left to the flags below.
            var i = startOffset + 2
            while (i < limit) {
                val b = data[i]
                if ((b.toInt() and 0xFE) == 0) {
                    // The returned index is the first zero, two bytes before the 01.
                    if (data[i - 2].toInt() == 0 && data[i - 1].toInt() == 0 && b.toInt() == 1) {
                        resetPrefixState(prefixFlags)
                        return i - 2
                    }
                    i -= 2
                }
                i += 3
            }
            // No code was found, so record how this buffer ends; the next call can then complete a
            // code split across the boundary. With fewer than three bytes, the older flags are
            // combined with the bytes present. Example: a two-byte buffer 00 01 after one that
            // ended in 00 sets [0].
            prefixFlags[0] = if (remaining > 2) {
                data[endOffset - 3].toInt() == 0 && data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 1
            } else if (remaining == 2) {
                prefixFlags[2] && data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 1
            } else {
                prefixFlags[1] && data[limit].toInt() == 1
            }
            // [1] is set when the last two bytes are 00 00. For a one-byte buffer it is set when
            // that byte is 00 and the previous buffer ended with 00.
            prefixFlags[1] = if (remaining > 1) {
                data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 0
            } else {
                prefixFlags[2] && data[limit].toInt() == 0
            }
            prefixFlags[2] = data[limit].toInt() == 0
            return endOffset
        }

        @JvmStatic
        fun dpToPxRounded(dp: Double, metrics: DisplayMetrics): Long {
            return Math.round(dp / metrics.density)
        }

        /**
         * Removes in place each 03 byte that follows 00 00 in nalData[0, length) and returns the
         * new length; bytes past that length keep stale data. Example: AA 00 00 03 01 with length
         * 5 becomes AA 00 00 01 and returns 4. The body runs under lock because escapePositions is
         * one shared array, and this call may also replace it.
         */
        @JvmStatic
        fun unescapeNalBytes(length: Int, nalData: ByteArray): Int = synchronized(lock) {
            var nalOffset = 0
            var escapeCount = 0
            while (nalOffset < length) {
                var found = false
                var i = nalOffset
                // A match needs three bytes, so the scan stops two bytes short of length.
                while (i < length - 2) {
                    if (nalData[i].toInt() == 0 &&
                        nalData[i + 1].toInt() == 0 &&
                        nalData[i + 2].toInt() == 3
                    ) {
                        found = true
                        nalOffset = i
                        break
                    }
                    i++
                }
                if (!found) {
                    // With no further match, nalOffset jumps to length, which ends the outer loop.
                    nalOffset = length
                }
                if (nalOffset < length) {
                    val capacity = escapePositions.size
                    // The shared buffer grows by doubling, 10 to 20 to 40, and the larger array is
                    // kept for later calls.
                    if (capacity <= escapeCount) {
                        escapePositions = escapePositions.copyOf(capacity + capacity)
                    }
                    escapePositions[escapeCount++] = nalOffset
                    // Scanning resumes after the 03, so that byte is never counted as a zero of
                    // the next match. Example: 00 00 03 00 00 03 yields positions 0 and 3.
                    nalOffset += 3
                }
            }
            val shrunkLength = length - escapeCount
            var readPos = 0
            var writePos = 0
            // The second pass copies the run before each escape, writes the two zeros, then skips
            // all three source bytes. writePos never passes readPos, so the in-place copy only
            // moves bytes toward the front.
            for (i in 0 until escapeCount) {
                val copyLen = escapePositions[i] - readPos
                System.arraycopy(nalData, readPos, nalData, writePos, copyLen)
                val nextWrite = writePos + copyLen
                nalData[nextWrite] = 0
                writePos = nextWrite + 2
                nalData[nextWrite + 1] = 0
                readPos += copyLen + 3
            }
            // Copies the tail after the last escape. With no escapes this copies the whole range
            // onto itself.
            val remaining = shrunkLength - writePos
            System.arraycopy(nalData, readPos, nalData, writePos, remaining)
            return shrunkLength
        }

        /**
         * Parses a sequence parameter set from data[startIndex, limit). Most fields are skipped or
         * read and discarded; only the values passed to H265SpsData are kept.
         */
        @JvmStatic
        fun parseSpsLegacy(startIndex: Int, data: ByteArray, limit: Int): H265SpsData {
            val dataBitArray = ParsableBitArray(data, startIndex, limit, 6)
            dataBitArray.skipBits(4)
            val profileIdcId = dataBitArray.readBits(3)
            dataBitArray.skipBit()
            val level = dataBitArray.readBits(2)
            val isFrameOnlyFlagSet = dataBitArray.readBit()
            val levelId = dataBitArray.readBits(5)
            var toplevel = 0
            for (i in 0 until 32) {
                if (dataBitArray.readBit()) {
                    toplevel = toplevel or (1 shl i)
                }
            }
            val constraintBytes = IntArray(6)
            for (i in 0 until 6) {
                constraintBytes[i] = dataBitArray.readBits(8)
            }
            val shapeIdcId = dataBitArray.readBits(8)
            var skippedBits = 0
            // Each sub-layer has two flags. A set first flag adds 89 bits to skip and a set second
            // flag adds 8. All flags are read before any of the skipped bits.
            for (i in 0 until profileIdcId) {
                if (dataBitArray.readBit()) {
                    skippedBits += 89
                }
                if (dataBitArray.readBit()) {
                    skippedBits += 8
                }
            }
            dataBitArray.skipBits(skippedBits)
            // With at least one sub-layer, 2 bits are skipped for every unused slot up to eight.
            // Example: profileIdcId 2 skips 6 × 2 = 12 bits.
            if (profileIdcId > 0) {
                val padding = 8 - profileIdcId
                dataBitArray.skipBits(padding + padding)
            }
            dataBitArray.readUnsignedExpGolomb()
            var chromaFormatIdc = dataBitArray.readUnsignedExpGolomb()
            if (chromaFormatIdc == 3) {
                dataBitArray.skipBit()
                chromaFormatIdc = 3
            }
            var skippedLines = dataBitArray.readUnsignedExpGolomb()
            var skippedPixels = dataBitArray.readUnsignedExpGolomb()
            if (dataBitArray.readBit()) {
                val left = dataBitArray.readUnsignedExpGolomb()
                val right = dataBitArray.readUnsignedExpGolomb()
                val top = dataBitArray.readUnsignedExpGolomb()
                val bottom = dataBitArray.readUnsignedExpGolomb()
                val horizontalFactor: Int
                if (chromaFormatIdc != 1) {
                    if (chromaFormatIdc == 2) {
                        chromaFormatIdc = 2
                        horizontalFactor = 2
                    } else {
                        horizontalFactor = 1
                    }
                } else {
                    horizontalFactor = 2
                }
                // skippedLines loses the left and right offsets times 2 for chroma formats 1 and
                // 2, and times 1 otherwise. skippedPixels loses the top and bottom offsets, times
                // 2 only for chroma format 1. Example: skippedPixels 1088 with bottom offset 4 in
                // format 1 gives 1080.
                skippedLines -= (left + right) * horizontalFactor
                skippedPixels -= (top + bottom) * (if (chromaFormatIdc == 1) 2 else 1)
            }
            val bitDepthLuma = dataBitArray.readUnsignedExpGolomb()
            val bitDepthChroma = dataBitArray.readUnsignedExpGolomb()
            val log2MaxPicOrderCntLsb = dataBitArray.readUnsignedExpGolomb()
            // With the flag set, every sub-layer from 0 to profileIdcId is read; otherwise only
            // the entry at profileIdcId. Each entry is three exp-Golomb values.
            var subLayer = if (!dataBitArray.readBit()) profileIdcId else 0
            while (subLayer <= profileIdcId) {
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                subLayer++
            }
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            if (dataBitArray.readBit() && dataBitArray.readBit()) {
                for (sizeId in 0 until 4) {
                    var matrixId = 0
                    while (matrixId < 6) {
                        if (!dataBitArray.readBit()) {
                            dataBitArray.readUnsignedExpGolomb()
                        } else {
                            // The coefficient count is 16 for sizeId 0 and capped at 64 above
                            // that. sizeIds 2 and 3 read one extra signed value first. sizeId 3
                            // steps matrixId by 3, so only matrices 0 and 3 are visited there.
                            val coefficientCount = Math.min(64, 1 shl (sizeId + sizeId + 4))
                            if (sizeId > 1) {
                                dataBitArray.readSignedExpGolomb()
                            }
                            for (k in 0 until coefficientCount) {
                                dataBitArray.readSignedExpGolomb()
                            }
                        }
                        matrixId += if (sizeId == 3) 3 else 1
                    }
                }
            }
            dataBitArray.skipBits(2)
            if (dataBitArray.readBit()) {
                dataBitArray.skipBits(8)
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.skipBit()
            }
            val numShortTermRefPicSets = dataBitArray.readUnsignedExpGolomb()
            var negativeDeltas = IntArray(0)
            var positiveDeltas = IntArray(0)
            var colorRange = -1
            var numPositive = -1
            var numNegative = -1
            // numNegative and numPositive start at -1, but set 0 never takes the predicted branch.
            // setIndex != 0 is tested before the flag bit is read, so that bit is only consumed
            // for later sets, and a prediction always has a previous set to work from. Only the
            // last set's deltas survive the loop.
            for (setIndex in 0 until numShortTermRefPicSets) {
                if (setIndex != 0 && dataBitArray.readBit()) {
                    // Predicted from the previous reference picture set
                    val previousCount = numNegative + numPositive
                    val signFlag = if (dataBitArray.readBit()) 1 else 0
                    val absDelta = dataBitArray.readUnsignedExpGolomb() + 1
                    // signFlag 0 gives +1 and 1 gives -1, so deltaRps = sign * absDelta. absDelta
                    // is the coded value plus one and is never zero.
                    val sign = 1 - (signFlag + signFlag)
                    val entryCount = previousCount + 1
                    // There is one flag per previous entry plus one for deltaRps itself, at index
                    // previousCount. A set first bit marks the entry used; when it is clear, the
                    // next bit is stored instead.
                    val usedFlags = BooleanArray(entryCount)
                    for (k in 0..previousCount) {
                        if (!dataBitArray.readBit()) {
                            usedFlags[k] = dataBitArray.readBit()
                        } else {
                            usedFlags[k] = true
                        }
                    }
                    var positiveIndex = numPositive - 1
                    val newNegative = IntArray(entryCount)
                    val newPositive = IntArray(entryCount)
                    var negativeCount = 0
                    val deltaRps = sign * absDelta
                    // The new negative list is built nearest first: shifted old positives from
                    // last to first, then deltaRps, then shifted old negatives. Only used values
                    // that stay below zero are kept. Example: old negatives [-1, -2], positives
                    // [1] and deltaRps -1, all used, give negatives [-1, -2, -3] and no positives,
                    // because 1 - 1 = 0 fits neither list.
                    while (positiveIndex >= 0) {
                        val delta = positiveDeltas[positiveIndex] + deltaRps
                        if (delta < 0 && usedFlags[numNegative + positiveIndex]) {
                            newNegative[negativeCount++] = delta
                        }
                        positiveIndex--
                    }
                    if (deltaRps < 0 && usedFlags[previousCount]) {
                        newNegative[negativeCount++] = deltaRps
                    }
                    for (k in 0 until numNegative) {
                        val delta = negativeDeltas[k] + deltaRps
                        if (delta < 0 && usedFlags[k]) {
                            newNegative[negativeCount++] = delta
                        }
                    }
                    val updatedNegative = newNegative.copyOf(negativeCount)
                    var positiveCount = 0
                    // The positive list mirrors this: shifted old negatives from last to first,
                    // then deltaRps, then shifted old positives, keeping only used values above
                    // zero.
                    for (k in numNegative - 1 downTo 0) {
                        val delta = negativeDeltas[k] + deltaRps
                        if (delta > 0 && usedFlags[k]) {
                            newPositive[positiveCount++] = delta
                        }
                    }
                    if (deltaRps > 0 && usedFlags[previousCount]) {
                        newPositive[positiveCount++] = deltaRps
                    }
                    for (k in 0 until numPositive) {
                        val delta = positiveDeltas[k] + deltaRps
                        if (delta > 0 && usedFlags[numNegative + k]) {
                            newPositive[positiveCount++] = delta
                        }
                    }
                    positiveDeltas = newPositive.copyOf(positiveCount)
                    numNegative = negativeCount
                    numPositive = positiveCount
                    negativeDeltas = updatedNegative
                } else {
                    // Explicit sets store cumulative deltas: each coded value plus one is
                    // subtracted from the previous negative or added to the previous positive.
                    // Coded negatives 0 and 1 give -1 and -3; coded positives 0 and 2 give 1 and
                    // 4. The bit after each value is skipped.
                    numNegative = dataBitArray.readUnsignedExpGolomb()
                    numPositive = dataBitArray.readUnsignedExpGolomb()
                    negativeDeltas = IntArray(numNegative)
                    for (k in 0 until numNegative) {
                        negativeDeltas[k] = (if (k > 0) negativeDeltas[k - 1] else 0) - (dataBitArray.readUnsignedExpGolomb() + 1)
                        dataBitArray.skipBit()
                    }
                    positiveDeltas = IntArray(numPositive)
                    for (k in 0 until numPositive) {
                        val previous = if (k > 0) positiveDeltas[k - 1] else 0
                        positiveDeltas[k] = dataBitArray.readUnsignedExpGolomb() + 1 + previous
                        dataBitArray.skipBit()
                    }
                }
            }
            if (dataBitArray.readBit()) {
                val longTermCount = dataBitArray.readUnsignedExpGolomb()
                for (k in 0 until longTermCount) {
                    dataBitArray.skipBits(log2MaxPicOrderCntLsb + 5)
                }
            }
            dataBitArray.skipBits(2)
            val vuiPresent = dataBitArray.readBit()
            var sar = 1.0f
            val colorSpace: Int
            val colorTransfer: Int
            if (vuiPresent) {
                if (dataBitArray.readBit()) {
                    val aspectRatioIdc = dataBitArray.readBits(8)
                    // 255 means an explicit width and height follow, and a zero in either leaves
                    // sar at 1.0. Indexes 0 to 16 read pixelAspectRatios; any other value logs a
                    // warning and keeps 1.0.
                    if (aspectRatioIdc == 255) {
                        val sarWidth = dataBitArray.readBits(16)
                        val sarHeight = dataBitArray.readBits(16)
                        if (sarWidth != 0 && sarHeight != 0) {
                            sar = sarWidth.toFloat() / sarHeight
                        }
                    } else if (aspectRatioIdc < 17) {
                        sar = pixelAspectRatios[aspectRatioIdc]
                    } else {
                        LogUtil.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil")
                    }
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.skipBit()
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.skipBits(3)
                    // colorRange stays -1 unless this block is present; then a clear bit gives 2
                    // and a set bit gives 1. colorSpace and colorTransfer stay -1 unless the
                    // nested color description is present.
                    colorRange = if (!dataBitArray.readBit()) 2 else 1
                    if (dataBitArray.readBit()) {
                        val colourPrimaries = dataBitArray.readBits(8)
                        val transferCharacteristics = dataBitArray.readBits(8)
                        dataBitArray.skipBits(8)
                        colorSpace = ColorInfoUtil.colorSpaceFromPrimaries(colourPrimaries)
                        colorTransfer = ColorInfoUtil.colorTransferFromCharacteristics(transferCharacteristics)
                    } else {
                        colorSpace = -1
                        colorTransfer = -1
                    }
                } else {
                    colorSpace = -1
                    colorTransfer = -1
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.readUnsignedExpGolomb()
                    dataBitArray.readUnsignedExpGolomb()
                }
                dataBitArray.skipBit()
                if (dataBitArray.readBit()) {
                    // A set bit here doubles skippedPixels.
                    skippedPixels += skippedPixels
                }
            } else {
                colorSpace = -1
                colorTransfer = -1
            }
            return H265SpsData(
                level,
                isFrameOnlyFlagSet,
                levelId,
                toplevel,
                bitDepthLuma,
                bitDepthChroma,
                constraintBytes,
                shapeIdcId,
                skippedLines,
                skippedPixels,
                sar,
                colorSpace,
                colorRange,
                colorTransfer
            )
        }

        /**
         * Parses a sequence parameter set from data[i, length) into cropped pixel dimensions,
         * pixel aspect ratio, bit depths and color info.
         */
        @JvmStatic
        fun parseSpsCompact(i: Int, data: ByteArray, length: Int): SpsData {
            val sarParsableBitArray = ParsableBitArray(data, i, length, 6)
            val shapeId = sarParsableBitArray.readBits(8)
            val constraintBytes = sarParsableBitArray.readBits(8)
            val toplevel = sarParsableBitArray.readBits(8)
            val levelId = sarParsableBitArray.readUnsignedExpGolomb()
            var colorRange = 1
            val chromaFormat: Int
            val bitDepthLuma: Int
            val bitDepthChroma: Int
            when (shapeId) {
                // Only these shapeId values carry chroma format, bit depths and scaling lists.
                // Every other value assumes chroma format 1 with bit depths 0.
                100, 110, 122, 244, 44, 83, 86, 118, 128, 138 -> {
                    chromaFormat = sarParsableBitArray.readUnsignedExpGolomb()
                    // For chroma format 3 an extra bit is read and discarded, and 12 scaling lists
                    // follow instead of 8.
                    val scalingFormat = if (chromaFormat == 3) {
                        sarParsableBitArray.readBit()
                        3
                    } else {
                        chromaFormat
                    }
                    bitDepthLuma = sarParsableBitArray.readUnsignedExpGolomb()
                    bitDepthChroma = sarParsableBitArray.readUnsignedExpGolomb()
                    sarParsableBitArray.skipBit()
                    if (sarParsableBitArray.readBit()) {
                        val listCount = if (scalingFormat != 3) 8 else 12
                        for (listIndex in 0 until listCount) {
                            if (sarParsableBitArray.readBit()) {
                                // The first six lists have 16 entries, the rest 64. Once nextScale
                                // reaches 0, no more values are read for that list. The +256 and %
                                // 256 keep nextScale in 0..255: a delta of -10 with lastScale 8
                                // gives 254.
                                val sizeOfScalingList = if (listIndex < 6) 16 else 64
                                var nextScale = 8
                                var lastScale = 8
                                for (k in 0 until sizeOfScalingList) {
                                    if (nextScale != 0) {
                                        nextScale = (sarParsableBitArray.readSignedExpGolomb() + lastScale + 256) % 256
                                    }
                                    if (nextScale != 0) {
                                        lastScale = nextScale
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    chromaFormat = 1
                    bitDepthLuma = 0
                    bitDepthChroma = 0
                }
            }
            sarParsableBitArray.readUnsignedExpGolomb()
            val picOrderCountType = sarParsableBitArray.readUnsignedExpGolomb()
            // Type 0 carries one extra value, type 1 a variable-length cycle, and any other type
            // nothing more.
            if (picOrderCountType == 0) {
                sarParsableBitArray.readUnsignedExpGolomb()
            } else if (picOrderCountType == 1) {
                sarParsableBitArray.readBit()
                sarParsableBitArray.readSignedExpGolomb()
                sarParsableBitArray.readSignedExpGolomb()
                // cycleLength is read as a Long, and each cycle entry is one exp-Golomb value.
                val cycleLength = sarParsableBitArray.readUnsignedExpGolomb().toLong()
                var cycleIndex = 0
                while (cycleIndex < cycleLength) {
                    sarParsableBitArray.readUnsignedExpGolomb()
                    cycleIndex++
                }
            }
            sarParsableBitArray.readUnsignedExpGolomb()
            sarParsableBitArray.skipBit()
            val picWidthInMbs = sarParsableBitArray.readUnsignedExpGolomb() + 1
            val picHeightInMapUnits = sarParsableBitArray.readUnsignedExpGolomb() + 1
            val frameMbsOnly = if (sarParsableBitArray.readBit()) 1 else 0
            // Without frame-only macroblocks, one map unit covers two macroblock rows; the height
            // doubles and one more bit follows.
            var cropUnitY = 2 - frameMbsOnly
            if (frameMbsOnly == 0) {
                sarParsableBitArray.skipBit()
            }
            val frameHeightInMbs = picHeightInMapUnits * cropUnitY
            sarParsableBitArray.skipBit()
            // Example: 120 by 68 macroblocks with frame-only set gives 1920 by 1088 before
            // cropping.
            var frameWidth = picWidthInMbs * 16
            var frameHeight = frameHeightInMbs * 16
            if (sarParsableBitArray.readBit()) {
                val cropLeft = sarParsableBitArray.readUnsignedExpGolomb()
                val cropRight = sarParsableBitArray.readUnsignedExpGolomb()
                val cropTop = sarParsableBitArray.readUnsignedExpGolomb()
                val cropBottom = sarParsableBitArray.readUnsignedExpGolomb()
                val cropUnitX: Int
                // Crop units: chroma format 0 uses 1 across and (2 - frameMbsOnly) down; format 1
                // uses 2 across and twice that down; format 2 uses 2 across; format 3 uses 1
                // across. Example: 1088 with bottom crop 4 in format 1, frame-only, gives 1088 - 4
                // × 2 = 1080.
                if (chromaFormat == 0) {
                    cropUnitX = 1
                } else {
                    cropUnitX = if (chromaFormat == 3) 1 else 2
                    cropUnitY *= if (chromaFormat == 1) 2 else 1
                }
                frameWidth -= (cropLeft + cropRight) * cropUnitX
                frameHeight -= (cropTop + cropBottom) * cropUnitY
            }
            val colorTransfer: Int
            val colorSpace: Int
            val pixelAspectRatioFloat: Float
            if (sarParsableBitArray.readBit()) {
                if (sarParsableBitArray.readBit()) {
                    val aspectRatioIdc = sarParsableBitArray.readBits(8)
                    if (aspectRatioIdc == 255) {
                        val sarWidth = sarParsableBitArray.readBits(16)
                        val sarHeight = sarParsableBitArray.readBits(16)
                        pixelAspectRatioFloat = if (sarWidth != 0 && sarHeight != 0) {
                            sarWidth.toFloat() / sarHeight
                        } else {
                            1.0f
                        }
                    } else if (aspectRatioIdc < 17) {
                        pixelAspectRatioFloat = pixelAspectRatios[aspectRatioIdc]
                    } else {
                        LogUtil.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil")
                        pixelAspectRatioFloat = 1.0f
                    }
                } else {
                    pixelAspectRatioFloat = 1.0f
                }
                if (sarParsableBitArray.readBit()) {
                    sarParsableBitArray.skipBit()
                }
                // colorRange starts at 1 and becomes 2 when the bit after the three skipped bits
                // is clear. It is -1 whenever this block or the whole VUI is absent.
                if (sarParsableBitArray.readBit()) {
                    sarParsableBitArray.skipBits(3)
                    if (!sarParsableBitArray.readBit()) {
                        colorRange = 2
                    }
                    if (sarParsableBitArray.readBit()) {
                        val colourPrimaries = sarParsableBitArray.readBits(8)
                        val transferCharacteristics = sarParsableBitArray.readBits(8)
                        sarParsableBitArray.skipBits(8)
                        colorSpace = ColorInfoUtil.colorSpaceFromPrimaries(colourPrimaries)
                        colorTransfer = ColorInfoUtil.colorTransferFromCharacteristics(transferCharacteristics)
                    } else {
                        colorSpace = -1
                        colorTransfer = -1
                    }
                } else {
                    colorSpace = -1
                    colorRange = -1
                    colorTransfer = -1
                }
            } else {
                colorSpace = -1
                colorRange = -1
                colorTransfer = -1
                pixelAspectRatioFloat = 1.0f
            }
            return SpsData(
                shapeId,
                constraintBytes,
                toplevel,
                levelId,
                frameWidth,
                frameHeight,
                pixelAspectRatioFloat,
                bitDepthLuma,
                bitDepthChroma,
                colorSpace,
                colorRange,
                colorTransfer
            )
        }

        /**
         * Clears all three flags once a start code has been reported, so its bytes are not matched
         * again on the next call.
         */
        @JvmStatic
        fun resetPrefixState(prefixFlags: BooleanArray) {
            prefixFlags[0] = false
            prefixFlags[1] = false
            prefixFlags[2] = false
        }

        /**
         * Two chars make one byte, high digit first, and Character.digit accepts either case. An
         * odd length reports an argument error and returns null. Example: 0aFF gives 0x0A and
         * 0xFF, which is stored as -1.
         */
        @JvmStatic
        fun hexStringToBytes(hexString: String): ByteArray? {
            val len = hexString.length
            val isEven = len % 2 == 0
            if (!isEven) {
                Logger3.argumentError("String must be of even-length")
                return null
            }
            val bytes = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                val index = i / 2
                val value = (Character.digit(hexString[i], 16) shl 4) + Character.digit(hexString[i + 1], 16)
                bytes[index] = value.toByte()
                i += 2
            }
            return bytes
        }

        @JvmStatic
        fun renderPanel(
            selected: Boolean,
            onClick: Function0<*>,
            onFocusChanged: Function1<*, *>,
            modifier: Modifier,
            fieldNativeFocusInteractionResult: PanelShape,
            fieldMacrobenchmarkJobHandle: Long,
            pressedColor: Long,
            focusedPanelView: Function2<*, *, *>,
            layoutOptimizerConfig: Function2<*, *, *>,
            nr: Composer,
            i: Int,
            i1: Int
        ) {
            var containerColor = fieldMacrobenchmarkJobHandle
            var contentColor = pressedColor
            nr.startRestartGroup(1627190713)
            var dirty = i or (if (nr.changed(selected)) 4 else 2) or (if (nr.changedInstance(onClick)) 32 else 16) or
                (if (nr.changedInstance(onFocusChanged)) 256 else 128) or 0xc00 or
                (if (nr.changed(fieldNativeFocusInteractionResult)) 16384 else 8192)
            if ((i and 0x30000) == 0) {
                dirty = dirty or (if ((i1 and 0x20) == 0 && nr.changed(containerColor)) 131072 else 65536)
            }
            var flags = dirty or (if ((i1 and 0x40) == 0 && nr.changed(contentColor)) 1048576 else 524288) or 0x6c00000
            val leading: Function2<*, *, *>
            val trailing: Function2<*, *, *>
            val actualModifier: Modifier
            // Nine slots; 38347922 is 0x2492492, all slots unchanged.
            if (nr.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                nr.startDefaults()
                if ((i and 1) != 0 && !nr.isDefaultsInvalid()) {
                    nr.skipToGroupEnd()
                    if ((i1 and 0x20) != 0) {
                        flags = flags and 0x70000.inv()
                    }
                    leading = focusedPanelView
                    trailing = layoutOptimizerConfig
                    flags = if ((i1 and 0x40) != 0) flags and 0x380000.inv() else flags
                    actualModifier = modifier
                } else {
                    // Bits 0x20 and 0x40 of i1 mean containerColor and contentColor were not
                    // passed. They then come from the theme's background and onPrimary, and their
                    // dirty slots are cleared. When defaults are skipped, the passed-in colors are
                    // kept.
                    if ((i1 and 0x20) != 0) {
                        containerColor = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).background
                        flags = flags and 0x70000.inv()
                    }
                    if ((i1 and 0x40) != 0) {
                        contentColor = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onPrimary
                        flags = flags and 0x380000.inv()
                    }
                    val leadingLambda = ComposableLambdas.rememberLambda(-1145547579, ColorContentLambda(0, contentColor), nr)
                    trailing = ComposableLambdas.rememberLambda(-589462220, ColorContentLambda(1, contentColor), nr)
                    val emptyModifier = EmptyModifier.INSTANCE
                    leading = leadingLambda
                    actualModifier = emptyModifier
                }
                nr.endDefaults()
                val weakCache = ViewCaches.WEAK_CACHE
                val shape = ThemeShapes.current(nr).panelShape
                val adaptedShape = ShapeAdapter(shape, 16)
                val elevation = PanelDefaults.ELEVATION
                val colorsLocal = ColorLocals.LOCAL_COLORS
                val colors = PanelDefaults.colors(
                    containerColor,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    (nr.consume(colorsLocal) as ColorScheme).primary,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    nr,
                    32
                )
                PanelLayout.render(
                    leading,
                    actualModifier,
                    ComposableLambdas.rememberLambda(-9057824, PanelContentLambda(selected, onFocusChanged, onClick, trailing), nr),
                    null,
                    0.0f,
                    adaptedShape,
                    colors,
                    fieldNativeFocusInteractionResult,
                    nr,
                    0x1b6 or ((flags shl 9) and 0x1c00000)
                )
            } else {
                nr.skipToGroupEnd()
                actualModifier = modifier
                leading = focusedPanelView
                trailing = layoutOptimizerConfig
            }
            // The restart block receives the resolved colors, leading and trailing, so a restart
            // reuses them.
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PanelRestart(
                    selected, onClick, onFocusChanged, actualModifier, fieldNativeFocusInteractionResult,
                    containerColor, contentColor, leading, trailing, i, i1
                )
            }
        }

        @JvmStatic
        fun renderLabel(
            variant: LabelVariant,
            text: String,
            icon: LabelIcon?,
            textColor: Long,
            backgroundColor: Long,
            textStyle: TextStyle?,
            nr: Composer,
            i: Int
        ) {
            val size = LabelSize.Small
            var background = backgroundColor
            nr.startRestartGroup(1346321357)
            val dirty = i or (if (nr.changed(variant.ordinal)) 32 else 16) or (if (nr.changed(text)) 256 else 128) or
                (if (nr.changed(icon)) 2048 else 1024) or (if (nr.changed(textColor)) 16384 else 8192) or 0x10000 or
                (if (nr.changed(textStyle)) 1048576 else 524288)
            if (nr.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                nr.startDefaults()
                if ((i and 1) != 0 && !nr.isDefaultsInvalid()) {
                    nr.skipToGroupEnd()
                } else {
                    // Unless defaults are skipped, background is the theme surface color and
                    // backgroundColor is not used.
                    background = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surface
                }
                nr.endDefaults()
                val textLambda = ComposableLambdas.rememberLambda(193821292, LabelTextLambda(0, textColor, variant, text), nr)
                val iconLambda: ComposableLambda?
                if (icon == null) {
                    // A null and a non-null icon use different group keys, so switching between
                    // them replaces that part of the composition.
                    nr.startReplaceGroup(1856046264)
                    nr.end(false)
                    iconLambda = null
                } else {
                    nr.startReplaceGroup(1856046265)
                    iconLambda = ComposableLambdas.rememberLambda(-1363597610, LabelIconLambda(1, textColor, icon, textStyle), nr)
                    nr.end(false)
                }
                nr.startReplaceGroup(1029725332)
                LabelLayout.render(
                    Backgrounds.background(EmptyModifier.INSTANCE, background, BasicShapes.RECTANGLE),
                    ComposableLambdas.rememberLambda(1838356623, LabelRowLambda(textLambda, iconLambda, 0), nr),
                    nr,
                    48
                )
                nr.end(false)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabelRestart(variant, text, icon, textColor, background, textStyle, i)
            }
        }

        @JvmStatic
        fun renderByline(text: String, images: List<*>, nr: Composer, i: Int) {
            nr.startRestartGroup(152553660)
            val dirty = i or (if (nr.changed(text)) 4 else 2) or (if (nr.changed(images)) 32 else 16)
            // 0x13 covers bit 0 and the low bit of both slots. 18 (0x12) means text and images
            // both read unchanged and no run was forced, the only case that may skip.
            if (nr.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val clipped = LayoutUtils.clip(EmptyModifier.INSTANCE, RoundShapes.CIRCLE)
                nr.consume(ImageLocals.LOCAL_IMAGE_CONFIG) as ImageConfig
                val imageModifier = TestTags.testTag(Sizes.size(clipped, 64.0f), "BylineContributorImage")
                val policy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val keyHash = java.lang.Long.hashCode(nr.compoundKeyHash)
                val localMap = nr.currentCompositionLocalMap()
                val materialized = withRememberedModifier(nr, imageModifier)
                nr.startNode()
                // A layout node is created only on first insertion and reused afterwards. Its
                // measure policy, locals and key hash are set each time, then the modifier last.
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                BylineImage.render(
                    text, null, 1.0f, images, ContentScales.DEFAULT, null, null, null, null, false, null, null, nr,
                    (dirty and 0xe) or 0x6030 or ((dirty shl 6) and 0x1c00), 0, 4064
                )
                nr.end(true)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StringListRestart(11, i, text, images)
            }
        }

        @JvmStatic
        fun renderCarouselItem(
            item: CarouselItem,
            i: Int,
            i1: Int,
            f: Float,
            content: CarouselItemContent,
            nr: Composer,
            i2: Int
        ) {
            nr.startRestartGroup(-96072456)
            var dirty = if ((i2 and 6) == 0) {
                (if (if ((i2 and 8) == 0) nr.changed(item) else nr.changedInstance(item)) 4 else 2) or i2
            } else {
                i2
            }
            if ((i2 and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(i)) 32 else 16)
            }
            if ((i2 and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(i1)) 256 else 128)
            }
            if ((i2 and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(f)) 2048 else 1024)
            }
            if ((i2 and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and i2) == 0) nr.changed(content) else nr.changedInstance(content)) 16384 else 8192)
            }
            // Five slots: 0x2493 checks bit 0 and the low bit of each slot, and 9362 (0x2492)
            // means all five are unchanged.
            if (nr.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val fillWidth = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var layoutLambda = nr.rememberedValue()
                // The layout lambda captures only i1, i and f. It is rebuilt when any of their
                // slots reads changed, or on first composition; item and content never rebuild it.
                if (invalid != 0 || layoutLambda === Composer.Empty) {
                    layoutLambda = CarouselItemLayoutLambda(i1, i, f)
                    nr.updateRememberedValue(layoutLambda)
                }
                val placed = LayoutModifiers.transform(fillWidth, layoutLambda as Function1<*, *>)
                val policy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val keyHash = java.lang.Long.hashCode(nr.compoundKeyHash)
                val localMap = nr.currentCompositionLocalMap()
                val materialized = withRememberedModifier(nr, placed)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                content.render(item, nr, ((dirty shr 9) and 0x70) or (dirty and 0xe))
                nr.end(true)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CarouselItemRestart(item, i, i1, f, content, i2)
            }
        }

        @JvmStatic
        fun renderDots(i: Int, i1: Int, nr: Composer, i2: Int) {
            nr.startRestartGroup(1176333529)
            val dirty = (if (nr.changed(i)) 4 else 2) or i2 or (if (nr.changed(i1)) 32 else 16)
            if (nr.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val dimensionsLocal = DimensionLocals.LOCAL_DIMENSIONS
                nr.consume(dimensionsLocal) as Dimensions
                nr.consume(dimensionsLocal) as Dimensions
                val rowModifier = Sizes.wrapWidth(
                    Sizes.wrapHeight(Paddings.padding(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 16.0f, 5)),
                    3
                )
                nr.consume(dimensionsLocal) as Dimensions
                val policy = Rows.measurePolicy(SpacedArrangement(4.0f, true, Logger3(10)), Alignments.CENTER_VERTICALLY, nr, 0)
                val keyHash = java.lang.Long.hashCode(nr.compoundKeyHash)
                val localMap = nr.currentCompositionLocalMap()
                val materialized = withRememberedModifier(nr, rowModifier)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                nr.startReplaceGroup(1266670994)
                // Draws i dots and selects the one at index i1. An i1 outside 0 until i selects
                // none, and an i of zero or less draws none.
                for (index in 0 until i) {
                    renderSeparator(0, nr, i1 == index)
                }
                nr.end(false)
                nr.end(true)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DotRowRestart(i, i1, i2, 1)
            }
        }

        @JvmStatic
        fun renderPager(
            images: ArrayList<*>,
            pagerState: CarouselItemContent,
            cardStyle: PaddingValues,
            f: Float,
            modifier: Modifier,
            function: Function1<*, *>,
            nr: Composer,
            i: Int
        ) {
            val layout = CarouselLayout.Double
            nr.startRestartGroup(1327370815)
            var dirty = if ((i and 6) == 0) {
                (if (if ((i and 8) == 0) nr.changed(images) else nr.changedInstance(images)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (if ((i and 0x40) == 0) nr.changed(pagerState) else nr.changedInstance(pagerState)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(cardStyle)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(f)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (nr.changed(1)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                dirty = dirty or (if (nr.changed(modifier)) 131072 else 65536)
            }
            if ((0x180000 and i) == 0) {
                dirty = dirty or (if (nr.changedInstance(function)) 1048576 else 524288)
            }
            // Seven slots, including one for the constant 1; 599186 is 0x92492, all slots
            // unchanged.
            if (nr.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val size = images.size
                val sizeChanged = nr.changed(size)
                var pageCount = nr.rememberedValue()
                // The page count lambda is rebuilt only when images.size changes, so a different
                // list of the same size keeps it.
                if (sizeChanged || pageCount === Composer.Empty) {
                    pageCount = PageCountLambda(size, 2)
                    nr.updateRememberedValue(pageCount)
                }
                val state = PagerStates.rememberPagerState(0, pageCount as Function0<*>, nr, 0, 3)
                nr.startReplaceGroup(-1919516)
                Theme.pagerEffects.trackPageChanges(state, function, nr, (dirty shr 15) and 0x70)
                nr.end(false)
                val direction = nr.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirection
                val start = Paddings.startPadding(cardStyle, direction)
                // Only the end padding is doubled, and start and end follow the layout direction.
                // Example: start 16 and end 16 give pager padding 16 and 32.
                val end = Paddings.endPadding(cardStyle, direction) * 2.0f
                val top = cardStyle.top()
                val bottom = cardStyle.bottom()
                val padding = FixedPadding(start, top, end, bottom)
                val background = Backgrounds.background(
                    modifier,
                    (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surfaceContainer,
                    BasicShapes.RECTANGLE
                )
                val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
                val policy = Columns.measurePolicy(Arrangements.TOP, horizontalAlignment, nr, 48)
                val keyHash = java.lang.Long.hashCode(nr.compoundKeyHash)
                val localMap = nr.currentCompositionLocalMap()
                val materialized = withRememberedModifier(nr, background)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                Pagers.horizontalPager(
                    state,
                    TestTags.testTag(
                        ModifierExtensions.spacing(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), SpacingSpec(8), nr, 6),
                        "PagerCarousel"
                    ),
                    padding,
                    null,
                    f,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(-1871200536, PagerPageLambda(images, state, pagerState, 0), nr),
                    nr,
                    (dirty shl 6) and 0x70000,
                    24576,
                    16344
                )
                // One dot per image, with the pager's current page highlighted.
                renderDots(size, state.currentPage(), nr, 0)
                nr.end(true)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PagerRestart(images, pagerState, cardStyle, f, modifier, function, i)
            }
        }

        @JvmStatic
        fun renderAdditionalInfo(additionalInfo: String, nr: Composer, i: Int) {
            nr.startRestartGroup(-542438226)
            val dirty = i or (if (nr.changed(additionalInfo)) 4 else 2)
            if (nr.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val style = (nr.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).bodyMedium
                val color = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onSurfaceVariant
                Texts.text(
                    additionalInfo,
                    TestTags.testTag(EmptyModifier.INSTANCE, "EventBlockAdditionalInfo"),
                    color,
                    0L,
                    null,
                    0L,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    nr,
                    dirty and 0xe,
                    0,
                    130040
                )
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRestart(additionalInfo, i, 14)
            }
        }

        @JvmStatic
        fun renderSubtitle(
            subtitle: String,
            textType: TextStyle,
            textColorRes: Long,
            nr: Composer,
            i: Int
        ) {
            nr.startRestartGroup(-1831653738)
            var dirty = if ((i and 6) == 0) {
                (if (nr.changed(subtitle)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(textType)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(textColorRes)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(2)) 2048 else 1024)
            }
            // Four slots, the last for the constant 2.
            if (nr.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val density = nr.consume(UiLocals.DENSITY) as Density
                val lineHeight = TextUnits.valueOf(textType.spanStyle.fontSize) * 2.0f * 1.32f
                val box = Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), lineHeight * 2.0f)
                val policy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = java.lang.Long.hashCode(nr.compoundKeyHash)
                val localMap = nr.currentCompositionLocalMap()
                val materialized = withRememberedModifier(nr, box)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                Texts.text(
                    subtitle,
                    null,
                    textColorRes,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    textType,
                    nr,
                    dirty and 0x38e,
                    ((dirty shl 3) and 0xe000) or 0x180 or ((dirty shl 18) and 0x1c00000),
                    110586
                )
                nr.end(true)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SubtitleRestart(subtitle, textType, textColorRes, i)
            }
        }

        @JvmStatic
        fun renderHeadline(i: Int, j: Long, nr: Composer, m: String) {
            var color = j
            nr.startRestartGroup(538197541)
            val dirty = (if (nr.changed(m)) 4 else 2) or i or 0x10
            if (nr.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                nr.startDefaults()
                val flags: Int
                if ((i and 1) != 0 && !nr.isDefaultsInvalid()) {
                    nr.skipToGroupEnd()
                    flags = dirty and 0x70.inv()
                } else {
                    // Unless defaults are skipped, color comes from the theme's onSurface;
                    // otherwise j is kept.
                    color = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onSurface
                    flags = dirty and 0x70.inv()
                }
                nr.endDefaults()
                val style = Theme.typography(nr).headlines.primary
                // The heading semantics lambda is remembered once and never rebuilt.
                var semantics = nr.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = SemanticsLambda(19)
                    nr.updateRememberedValue(semantics)
                }
                val headingSemantics = semantics as Function1<*, *>
                Texts.text(
                    m,
                    TestTags.testTag(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, headingSemantics), "Headline"),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    nr,
                    flags and 0xe,
                    0,
                    131064
                )
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HeadlineRestart(m, color, i)
            }
        }

        @JvmStatic
        fun renderSeparator(i: Int, nr: Composer, z: Boolean) {
            nr.startRestartGroup(1009161733)
            // dirty gives each parameter three bits starting at bit 1, and bit 0 forces a run. In
            // a slot, 2 means unchanged and 4 means changed. (dirty and 3) != 2 holds when z
            // changed or a run was forced, and only then does the body run.
            val dirty = (if (nr.changed(z)) 4 else 2) or i
            if (nr.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val color: Long
                // Selected dots are 10 wide in onSurface and the rest 4 wide in onSurfaceVariant,
                // all 4 high. Each branch has its own group key, so the composer can tell which
                // branch ran last time.
                if (z) {
                    nr.startReplaceGroup(-833811376)
                    color = Theme.colors(nr).onSurface
                    nr.end(false)
                } else {
                    nr.startReplaceGroup(-833760567)
                    color = Theme.colors(nr).onSurfaceVariant
                    nr.end(false)
                }
                val width: Float
                if (z) {
                    nr.startReplaceGroup(-833667567)
                    Theme.dimensions(nr)
                    nr.end(false)
                    width = 10.0f
                } else {
                    nr.startReplaceGroup(-833617967)
                    Theme.dimensions(nr)
                    nr.end(false)
                    width = 4.0f
                }
                val background = Backgrounds.background(EmptyModifier.INSTANCE, color, BasicShapes.RECTANGLE)
                Theme.dimensions(nr)
                Boxes.box(Sizes.sizeWidthHeight(background, width, 4.0f), nr, 0)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DotRestart(z, i, 1)
            }
        }

        /**
         * Builds a new object through putAllPairs, so the same key and null rules apply.
         */
        @JvmStatic
        fun jsonOf(vararg pairs: Pair<*, *>): JSONObject {
            val result = JSONObject()
            putAllPairs(result, *pairs)
            return result
        }

        @JvmStatic
        fun renderLargeBadge(text: String, nr: Composer, i: Int) {
            nr.startRestartGroup(-1629505671)
            val dirty = if ((i and 6) == 0) (if (nr.changed(text)) 4 else 2) or i else i
            if (nr.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val style = Theme.typography(nr).badges.large
                BreakingBadges.render(dirty and 0xe, nr, TestTags.testTag(EmptyModifier.INSTANCE, "LargeBreakingBadge"), style, text)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeTextRestart(text, i, 2)
            }
        }

        @JvmStatic
        fun renderTitle(i: Int, i1: Int, nr: Composer, ab: Modifier?) {
            nr.startRestartGroup(-1597891444)
            // Bit 0 of i1 means no modifier was passed. EmptyModifier is used instead, and its
            // slot is marked with i or 6.
            val useDefault = i1 and 1
            val dirty = if (useDefault != 0) {
                i or 6
            } else if ((i and 6) == 0) {
                (if (nr.changed(ab)) 4 else 2) or i
            } else {
                i
            }
            val modifier: Modifier?
            if (nr.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                modifier = if (useDefault != 0) EmptyModifier.INSTANCE else ab
                val description = StringResources.stringResource(2131952126, nr)
                val descriptionChanged = nr.changed(description)
                var semantics = nr.rememberedValue()
                // Semantics are rebuilt when the localized description string changes.
                if (descriptionChanged || semantics === Composer.Empty) {
                    semantics = ContentDescriptionLambda(description, 21)
                    nr.updateRememberedValue(semantics)
                }
                ProgressIndicators.circular(
                    SemanticsModifiers.clearAndSetSemantics(modifier, semantics as Function1<*, *>),
                    0L, 0.0f, 0L, 0, 0.0f, nr, 0, 62
                )
            } else {
                nr.skipToGroupEnd()
                modifier = ab
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved modifier, so a restart does not re-apply the
                // default.
                scope.updateBlock = ModifierRestart(1, i, i1, modifier)
            }
        }

        @JvmStatic
        fun renderExpandableText(
            text: String?,
            label: String?,
            overflowSpec: TextOverflowSpec?,
            modifier: Modifier,
            onClick: Function0<*>,
            nr: Composer,
            i: Int
        ) {
            nr.startRestartGroup(737070625)
            var dirty = if ((i and 6) == 0) (if (nr.changed(text)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(label)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (if ((i and 0x200) == 0) nr.changed(overflowSpec) else nr.changedInstance(overflowSpec)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(modifier)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (nr.changedInstance(onClick)) 16384 else 8192)
            }
            var canExpand = true
            if (nr.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val empty = Composer.Empty
                // rememberedValue reads slots in call order. Adding, removing or reordering any
                // remember block below shifts every later value and breaks its cast.
                var expandedValue = nr.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = mutableStateOf(false)
                    nr.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableStateHolder
                var truncatedValue = nr.rememberedValue()
                if (truncatedValue === empty) {
                    truncatedValue = mutableStateOf(false)
                    nr.updateRememberedValue(truncatedValue)
                }
                val truncated = truncatedValue as MutableStateHolder
                // Expansion is offered only when overflowSpec and non-blank text are present and
                // the text is not yet expanded. Once it is expanded, showFull shows the whole
                // text.
                if (overflowSpec == null || text == null || text.isBlank() || expanded.value as Boolean) {
                    canExpand = false
                }
                val showFull = !canExpand && text != null && !text.isBlank()
                val container = Backgrounds.background(
                    Sizes.heightIn(modifier, DpUtils.toDp(Heights.MIN_HEIGHT), 0.0f, 2),
                    (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surface,
                    BasicShapes.RECTANGLE
                )
                nr.startReplaceGroup(-1003410150)
                nr.startReplaceGroup(212064437)
                nr.end(false)
                val density = nr.consume(UiLocals.DENSITY) as Density
                var measurerValue = nr.rememberedValue()
                if (measurerValue === empty) {
                    measurerValue = LayoutMeasurer(density)
                    nr.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as LayoutMeasurer
                var scopeValue = nr.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ConstraintScope()
                    nr.updateRememberedValue(scopeValue)
                }
                val constraintScope = scopeValue as ConstraintScope
                var helpersValue = nr.rememberedValue()
                if (helpersValue === empty) {
                    helpersValue = mutableStateOf(false)
                    nr.updateRememberedValue(helpersValue)
                }
                val helpersChanged = helpersValue as MutableStateHolder
                var constraintSetValue = nr.rememberedValue()
                if (constraintSetValue === empty) {
                    constraintSetValue = InlineConstraintSet(constraintScope)
                    nr.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as InlineConstraintSet
                var remeasureValue = nr.rememberedValue()
                if (remeasureValue === empty) {
                    val remeasureState = SnapshotMutableState(Unit, StatePolicies.NEVER_EQUAL)
                    nr.updateRememberedValue(remeasureState)
                    remeasureValue = remeasureState
                }
                val remeasure = remeasureValue as MutableStateHolder
                // 257 is a constant, so after the first composition only a new measurer instance
                // rebuilds the policy.
                val measurerChanged = nr.changedInstance(measurer) or nr.changed(257)
                var policyValue = nr.rememberedValue()
                if (measurerChanged || policyValue === empty) {
                    policyValue = ConstraintMeasurePolicy(remeasure, measurer, constraintSet, helpersChanged, 2)
                    nr.updateRememberedValue(policyValue)
                }
                val policy = policyValue as MeasurePolicy
                var invalidationValue = nr.rememberedValue()
                if (invalidationValue === empty) {
                    invalidationValue = ConstraintInvalidationLambda(helpersChanged, constraintSet, 2)
                    nr.updateRememberedValue(invalidationValue)
                }
                val onHelpersChanged = invalidationValue as Function0<*>
                val measurerInstanceChanged = nr.changedInstance(measurer)
                var semanticsValue = nr.rememberedValue()
                if (measurerInstanceChanged || semanticsValue === empty) {
                    semanticsValue = MeasurerSemanticsLambda(measurer, 2)
                    nr.updateRememberedValue(semanticsValue)
                }
                ConstraintLayouts.layout(
                    SemanticsModifiers.semantics(container, false, semanticsValue as Function1<*, *>),
                    ComposableLambdas.rememberLambda(
                        1200550679,
                        ExpandableTextContent(
                            remeasure, constraintScope, onHelpersChanged, text, overflowSpec, onClick, label,
                            canExpand, truncated, showFull, modifier
                        ),
                        nr
                    ),
                    policy,
                    nr,
                    48
                )
                nr.end(false)
                var effectValue = nr.rememberedValue()
                // Created once and never rebuilt. It holds the expanded and truncated state
                // holders, not their current values.
                if (effectValue === empty) {
                    effectValue = TruncationEffect(expanded, truncated, 15)
                    nr.updateRememberedValue(effectValue)
                }
                ComposeFunctions.sideEffect(effectValue as Function0<*>, nr)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ExpandableTextRestart(text, label, overflowSpec, modifier, onClick, i, 4)
            }
        }

        /**
         * An Exception thrown while recording is logged under CrashUtils and not rethrown; an
         * Error still propagates.
         */
        @JvmStatic
        fun reportCrashToDropBox(context: Context?, throwable: Throwable) {
            try {
                CrashReporting.dropBox(context)
            } catch (e: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e)
            }
        }

        /**
         * Returns a gray ARGB for CIE lightness l, with a and b taken as zero so that X, Y and Z
         * share one factor. Example: l = 50 gives fy = 66 / 116 ≈ 0.569 and cube ≈ 0.184, so Y ≈
         * 18.4, X ≈ 17.5 and Z ≈ 20.1. Each linear channel comes out near 18.4, which encodes to
         * 119, giving 0xFF777777.
         */
        @JvmStatic
        fun labToArgb(l: Double): Int {
            val fy = (l + 16.0) / 116.0
            // l > 8 and cube > 0.008856 test the same point, since ((8 + 16) / 116) cubed ≈
            // 0.008856. Below it, Y is linear in l with slope 1 / 903.296.
            val yValue = if (l > 8.0) fy * fy * fy else l / 903.2962962962963
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856451679035631
            val xValue = if (aboveEpsilon) cube else l / 903.2962962962963
            val zValue = if (!aboveEpsilon) l / 903.2962962962963 else cube
            val white = whitePointD65
            val x = xValue * white[0]
            val y = yValue * white[1]
            val z = zValue * white[2]
            val matrix = xyzToRgbMatrix
            val row0 = matrix[0]
            val red = row0[2] * z + (row0[1] * y + row0[0] * x)
            val row1 = matrix[1]
            val green = row1[2] * z + (row1[1] * y + row1[0] * x)
            val row2 = matrix[2]
            val blue = row2[2] * z + (row2[1] * y + row2[0] * x)
            // -16777216 is 0xFF000000, so alpha is always fully opaque.
            return ((linearToSrgbChannel(red) and 0xff) shl 16) or -16777216 or
                ((linearToSrgbChannel(green) and 0xff) shl 8) or (linearToSrgbChannel(blue) and 0xff)
        }

        @JvmStatic
        fun onWidgetItemClick(ab: Modifier, handler: ItemHandler): Modifier =
            ab.then(ItemHandlerElement(handler))

        /**
         * Inverse of channelToLinear: linear 0..100 back to 0..255, rounded and clamped to that
         * range. 0.41666... is 1 / 2.4. Example: 100 gives 255 and 18.42 gives 119.
         */
        @JvmStatic
        fun linearToSrgbChannel(linear: Double): Int {
            val ratio = linear / 100.0
            val encoded = if (ratio <= 0.0031308) {
                ratio * 12.92
            } else {
                1.055 * Math.pow(ratio, 0.4166666666666667) - 0.055
            }
            val channel = Math.round(255.0 * encoded).toInt()
            return if (channel < 0) {
                0
            } else {
                if (channel > 255) 255 else channel
            }
        }

        /**
         * Returns the throwable itself if it is a DomainException, otherwise the first
         * DomainException down the cause chain, or null if there is none. Example: an IOException
         * caused by a DomainException returns that DomainException.
         */
        @JvmStatic
        fun unwrapCause(throwable: Throwable): Throwable? = when (throwable) {
            is DomainException -> throwable
            else -> throwable.cause?.let { unwrapCause(it) }
        }

        /**
         * Builds a ChannelRegistration from a map that must hold a channel entry. A missing
         * channel reports a missing field and returns null. An unknown delivery_type or
         * device_type name throws JsonParseException.
         */
        @JvmStatic
        fun parseChannelRegistration(reader: JsonElement): ChannelRegistration? {
            val obj = reader.requireMap()
            val channelToken = obj.map.get("channel") as JsonElement?
            if (channelToken != null) {
                // channelType is fixed to JsonObjectMap, so only that branch runs. A channel that
                // is not a map reports a null-cast error and returns null.
                val channelType: KClass<*> = JsonObjectMap::class
                val channel: JsonObjectMap = when {
                    channelType == String::class -> channelToken.asString() as Any as JsonObjectMap
                    channelType == CharSequence::class -> channelToken.asString() as Any as JsonObjectMap
                    channelType == Boolean::class -> channelToken.asBoolean(false) as Any as JsonObjectMap
                    channelType == Long::class -> channelToken.asLong(0L) as Any as JsonObjectMap
                    channelType == UnsignedLongValue::class -> UnsignedLongValue(channelToken.asLong(0L)) as Any as JsonObjectMap
                    channelType == Double::class -> channelToken.asDouble() as Any as JsonObjectMap
                    channelType == Float::class -> channelToken.asFloat() as Any as JsonObjectMap
                    channelType == Int::class -> channelToken.asInt(0) as Any as JsonObjectMap
                    channelType == UnsignedIntValue::class -> UnsignedIntValue(channelToken.asInt(0)) as Any as JsonObjectMap
                    channelType == JsonArrayList::class -> {
                        val list = channelToken.asList()
                        if (list == null) {
                            NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                            return null
                        }
                        list as Any as JsonObjectMap
                    }
                    channelType == JsonObjectMap::class -> {
                        val map = channelToken.asMap()
                        if (map == null) {
                            NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                            return null
                        }
                        map
                    }
                    else -> {
                        if (channelType != JsonElement::class) {
                            throw JsonParseException(
                                StringConcat.concat("Invalid type '", JsonObjectMap::class.java.simpleName, "' for field 'channel'"),
                                0
                            )
                        }
                        channelToken as Any as JsonObjectMap
                    }
                }
                val channelMap = channel.map
                val identityHints = JsonFields.optMap(obj, "identity_hints")
                // Rejected only when channel is empty and identity_hints is present and empty. An
                // empty channel without identity_hints passes.
                if (channelMap.isEmpty() && identityHints != null && identityHints.map.isEmpty()) {
                    PayloadErrors.invalid(reader, "Invalid channel payload: ")
                    return null
                }
                val tagsList = channel.opt("tags").asList()
                // Tags are collected in order and then turned into a set, so duplicates collapse.
                val tags = ArrayList<Any?>(Iterables.sizeOrDefault(tagsList, 10))
                val tagIterator = tagsList.items.iterator()
                while (tagIterator.hasNext()) {
                    tags.add((tagIterator.next() as JsonElement).requireString())
                }
                val tagSet = tags.toSet()
                val tagChanges = channel.opt("tag_changes").asMap()
                // location_settings and android_api_version are null when absent. A present api
                // version is read with asInt and -1 as its default.
                val locationValue = channelMap.get("location_settings") as JsonElement?
                val locationSettings = if (locationValue != null) locationValue.asBoolean(false) else null
                val apiVersionValue = channelMap.get("android_api_version") as JsonElement?
                val apiVersion = if (apiVersionValue != null) apiVersionValue.asInt(-1) else null
                val androidMap = JsonFields.optMap(channel, "android")
                val deliveryType: DeliveryType?
                if (androidMap != null) {
                    val deliveryToken = androidMap.map.get("delivery_type") as JsonElement?
                    val deliveryValue: JsonElement?
                    if (deliveryToken == null) {
                        deliveryValue = null
                    } else {
                        // deliveryTypeClass is fixed to JsonElement, so the token passes through
                        // unchanged.
                        val deliveryTypeClass: KClass<*> = JsonElement::class
                        deliveryValue = when {
                            deliveryTypeClass == String::class -> deliveryToken.asString() as Any as JsonElement
                            deliveryTypeClass == CharSequence::class -> deliveryToken.asString() as Any as JsonElement
                            deliveryTypeClass == Boolean::class -> deliveryToken.asBoolean(false) as Any as JsonElement
                            deliveryTypeClass == Long::class -> deliveryToken.asLong(0L) as Any as JsonElement
                            deliveryTypeClass == UnsignedLongValue::class -> UnsignedLongValue(deliveryToken.asLong(0L)) as Any as JsonElement
                            deliveryTypeClass == Double::class -> deliveryToken.asDouble() as Any as JsonElement
                            deliveryTypeClass == Float::class -> deliveryToken.asFloat() as Any as JsonElement
                            deliveryTypeClass == Int::class -> deliveryToken.asInt(0) as Any as JsonElement
                            deliveryTypeClass == UnsignedIntValue::class -> UnsignedIntValue(deliveryToken.asInt(0)) as Any as JsonElement
                            deliveryTypeClass == JsonArrayList::class -> {
                                val list = deliveryToken.asList()
                                if (list == null) {
                                    NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                                    return null
                                }
                                list as Any as JsonElement
                            }
                            deliveryTypeClass == JsonObjectMap::class -> {
                                val map = deliveryToken.asMap()
                                if (map == null) {
                                    NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                                    return null
                                }
                                map as Any as JsonElement
                            }
                            else -> {
                                if (deliveryTypeClass != JsonElement::class) {
                                    throw JsonParseException(
                                        StringConcat.concat("Invalid type '", JsonElement::class.java.simpleName, "' for field 'delivery_type'"),
                                        0
                                    )
                                }
                                deliveryToken
                            }
                        }
                    }
                    if (deliveryValue != null) {
                        val deliveryName = deliveryValue.requireString()
                        val entries = DeliveryType.ENTRIES
                        val iterator = EntryIterator(entries, 0)
                        var found: Any? = null
                        // Linear search for the first entry whose value equals the name. Running
                        // out sets found to null, which throws below.
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                        } while ((found as DeliveryType).value != deliveryName)
                        deliveryType = found as DeliveryType?
                        if (deliveryType == null) {
                            throw JsonParseException("Invalid delivery type " + deliveryName, 0)
                        }
                    } else {
                        deliveryType = null
                    }
                } else {
                    deliveryType = null
                }
                val permissionsMap = JsonFields.optMap(channel, "permissions")
                val permissions: Any?
                if (permissionsMap != null) {
                    val pairs = ArrayList<Any?>()
                    for (entry in permissionsMap as Iterable<Map.Entry<*, *>>) {
                        val status = (entry.value as JsonElement).getStringOrNull()
                        // Permission entries whose getStringOrNull() is null are dropped from the
                        // map.
                        val pair = if (status == null) null else Pair(entry.key, status)
                        if (pair != null) {
                            pairs.add(pair)
                        }
                    }
                    permissions = Maps.toMap(pairs)
                } else {
                    permissions = null
                }
                val builder = ChannelPayloadBuilder()
                builder.optIn = channel.opt("opt_in").asBoolean(false)
                builder.background = channel.opt("background").asBoolean(false)
                val deviceValue = channelMap.get("device_type") as JsonElement?
                val deviceType: DeviceType?
                if (deviceValue != null) {
                    val deviceName = deviceValue.requireString()
                    val entries = DeviceType.ENTRIES
                    val iterator = EntryIterator(entries, 0)
                    var found: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while ((found as DeviceType).value != deviceName)
                    deviceType = found as DeviceType?
                    if (deviceType == null) {
                        throw JsonParseException("invalid device type " + deviceName, 0)
                    }
                } else {
                    deviceType = null
                }
                builder.deviceType = deviceType

                val pushAddressValue = channelMap.get("push_address") as JsonElement?
                val pushAddress: String?
                if (pushAddressValue == null) {
                    pushAddress = null
                } else {
                    // requestedType is fixed to String, so only the asString branch runs; the same
                    // holds for each string field below.
                    val requestedType: KClass<*> = String::class
                    pushAddress = when {
                        requestedType == String::class -> pushAddressValue.asString()
                        requestedType == CharSequence::class -> pushAddressValue.asString()
                        requestedType == Boolean::class -> pushAddressValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> pushAddressValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(pushAddressValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> pushAddressValue.asDouble() as Any as String
                        requestedType == Float::class -> pushAddressValue.asFloat() as Any as String
                        requestedType == Int::class -> pushAddressValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(pushAddressValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> pushAddressValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> pushAddressValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'push_address'")
                            }
                            pushAddressValue as Any as String
                        }
                    }
                }
                builder.pushAddress = pushAddress

                val languageValue = channelMap.get("locale_language") as JsonElement?
                val localeLanguage: String?
                if (languageValue == null) {
                    localeLanguage = null
                } else {
                    val requestedType: KClass<*> = String::class
                    localeLanguage = when {
                        requestedType == String::class -> languageValue.asString()
                        requestedType == CharSequence::class -> languageValue.asString()
                        requestedType == Boolean::class -> languageValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> languageValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(languageValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> languageValue.asDouble() as Any as String
                        requestedType == Float::class -> languageValue.asFloat() as Any as String
                        requestedType == Int::class -> languageValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(languageValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> languageValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> languageValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'locale_language'")
                            }
                            languageValue as Any as String
                        }
                    }
                }
                builder.localeLanguage = localeLanguage

                val countryValue = channel.find("locale_country")
                val localeCountry: String?
                if (countryValue == null) {
                    localeCountry = null
                } else {
                    val requestedType: KClass<*> = String::class
                    localeCountry = when {
                        requestedType == String::class -> countryValue.asString()
                        requestedType == CharSequence::class -> countryValue.asString()
                        requestedType == Boolean::class -> countryValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> countryValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(countryValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> countryValue.asDouble() as Any as String
                        requestedType == Float::class -> countryValue.asFloat() as Any as String
                        requestedType == Int::class -> countryValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(countryValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> countryValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> countryValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'locale_country'")
                            }
                            countryValue as Any as String
                        }
                    }
                }
                builder.localeCountry = localeCountry

                val timezoneValue = channel.find("timezone")
                val timezone: String?
                if (timezoneValue == null) {
                    timezone = null
                } else {
                    val requestedType: KClass<*> = String::class
                    timezone = when {
                        requestedType == String::class -> timezoneValue.asString()
                        requestedType == CharSequence::class -> timezoneValue.asString()
                        requestedType == Boolean::class -> timezoneValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> timezoneValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(timezoneValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> timezoneValue.asDouble() as Any as String
                        requestedType == Float::class -> timezoneValue.asFloat() as Any as String
                        requestedType == Int::class -> timezoneValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(timezoneValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> timezoneValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> timezoneValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'timezone'")
                            }
                            timezoneValue as Any as String
                        }
                    }
                }
                builder.timezone = timezone
                builder.setTags = channel.opt("set_tags").asBoolean(false)
                builder.tags = tagSet
                // An empty tag_changes map is sent as null.
                builder.tagChanges = if (tagChanges.map.isEmpty()) null else tagChanges

                val userId: String?
                if (identityHints != null) {
                    val userIdValue = identityHints.find("user_id")
                    if (userIdValue != null) {
                        val requestedType: KClass<*> = String::class
                        userId = when {
                            requestedType == String::class -> userIdValue.asString()
                            requestedType == CharSequence::class -> userIdValue.asString()
                            requestedType == Boolean::class -> userIdValue.asBoolean(false) as Any as String
                            requestedType == Long::class -> userIdValue.asLong(0L) as Any as String
                            requestedType == UnsignedLongValue::class -> UnsignedLongValue(userIdValue.asLong(0L)) as Any as String
                            requestedType == Double::class -> userIdValue.asDouble() as Any as String
                            requestedType == Float::class -> userIdValue.asFloat() as Any as String
                            requestedType == Int::class -> userIdValue.asInt(0) as Any as String
                            requestedType == UnsignedIntValue::class -> UnsignedIntValue(userIdValue.asInt(0)) as Any as String
                            requestedType == JsonArrayList::class -> userIdValue.asList() as Any? as String?
                            requestedType == JsonObjectMap::class -> userIdValue.asMap() as Any? as String?
                            else -> {
                                if (requestedType != JsonElement::class) {
                                    throw JsonParseException("Invalid type 'String' for field 'user_id'")
                                }
                                userIdValue as Any as String
                            }
                        }
                    } else {
                        userId = null
                    }
                } else {
                    userId = null
                }
                // An empty user_id is treated as absent.
                builder.userId = if (userId != null && userId.length == 0) null else userId
                builder.locationSettings = locationSettings

                val appVersionValue = channel.find("app_version")
                val appVersion: String?
                if (appVersionValue == null) {
                    appVersion = null
                } else {
                    val requestedType: KClass<*> = String::class
                    appVersion = when {
                        requestedType == String::class -> appVersionValue.asString()
                        requestedType == CharSequence::class -> appVersionValue.asString()
                        requestedType == Boolean::class -> appVersionValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> appVersionValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(appVersionValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> appVersionValue.asDouble() as Any as String
                        requestedType == Float::class -> appVersionValue.asFloat() as Any as String
                        requestedType == Int::class -> appVersionValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(appVersionValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> appVersionValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> appVersionValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'app_version'")
                            }
                            appVersionValue as Any as String
                        }
                    }
                }
                builder.appVersion = appVersion

                val sdkVersionValue = channel.find("sdk_version")
                val sdkVersion: String?
                if (sdkVersionValue == null) {
                    sdkVersion = null
                } else {
                    val requestedType: KClass<*> = String::class
                    sdkVersion = when {
                        requestedType == String::class -> sdkVersionValue.asString()
                        requestedType == CharSequence::class -> sdkVersionValue.asString()
                        requestedType == Boolean::class -> sdkVersionValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> sdkVersionValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(sdkVersionValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> sdkVersionValue.asDouble() as Any as String
                        requestedType == Float::class -> sdkVersionValue.asFloat() as Any as String
                        requestedType == Int::class -> sdkVersionValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(sdkVersionValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> sdkVersionValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> sdkVersionValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'sdk_version'")
                            }
                            sdkVersionValue as Any as String
                        }
                    }
                }
                builder.sdkVersion = sdkVersion

                val deviceModelValue = channel.find("device_model")
                val deviceModel: String?
                if (deviceModelValue == null) {
                    deviceModel = null
                } else {
                    val requestedType: KClass<*> = String::class
                    deviceModel = when {
                        requestedType == String::class -> deviceModelValue.asString()
                        requestedType == CharSequence::class -> deviceModelValue.asString()
                        requestedType == Boolean::class -> deviceModelValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> deviceModelValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(deviceModelValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> deviceModelValue.asDouble() as Any as String
                        requestedType == Float::class -> deviceModelValue.asFloat() as Any as String
                        requestedType == Int::class -> deviceModelValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(deviceModelValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> deviceModelValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> deviceModelValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'device_model'")
                            }
                            deviceModelValue as Any as String
                        }
                    }
                }
                builder.deviceModel = deviceModel
                builder.apiVersion = apiVersion

                val contactIdValue = channel.find("contact_id")
                val contactId: String?
                if (contactIdValue == null) {
                    contactId = null
                } else {
                    val requestedType: KClass<*> = String::class
                    contactId = when {
                        requestedType == String::class -> contactIdValue.asString()
                        requestedType == CharSequence::class -> contactIdValue.asString()
                        requestedType == Boolean::class -> contactIdValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> contactIdValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(contactIdValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> contactIdValue.asDouble() as Any as String
                        requestedType == Float::class -> contactIdValue.asFloat() as Any as String
                        requestedType == Int::class -> contactIdValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(contactIdValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> contactIdValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> contactIdValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'contact_id'")
                            }
                            contactIdValue as Any as String
                        }
                    }
                }
                builder.contactId = contactId
                builder.isActivity = channel.opt("is_activity").asBoolean(false)
                builder.permissions = permissions
                builder.deliveryType = deliveryType
                return ChannelRegistration(builder)
            }
            JsonErrors.missingField("Missing required field: 'channel'")
            return null
        }

        /**
         * Maps semantics node ids to the part of their touch bounds not covered by nodes above
         * them. The root is stored under -1. When the root layout node is not both placed and
         * attached, the empty map is returned. The trace section is closed in finally on every
         * path, including exceptions.
         */
        @JvmStatic
        fun getUncoveredSemanticsMap(
            rootNode: SemanticsOwner,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ): IntNodeMap {
            Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
            try {
                val masterRootNode = rootNode.unmergedRootNode()
                val rootLayoutNode = masterRootNode.layoutNode
                if (rootLayoutNode.isPlaced() && rootLayoutNode.isAttached()) {
                    val rootBounds = masterRootNode.boundsInRoot()
                    val result = IntNodeMap(48)
                    // The uncovered region starts as the whole root bounds and shrinks as boundary
                    // nodes subtract their bounds.
                    val uncoveredRegion = RegionHolder(5)
                    uncoveredRegion.setRect(RectConversions.toIntRect(rootBounds))
                    collectUncoveredNodesFrom(
                        result,
                        RegionHolder(5),
                        uncoveredRegion,
                        masterRootNode,
                        masterRootNode,
                        shouldExclude
                    )
                    return result
                }
                return IntMaps.EMPTY
            } finally {
                Trace.endSection()
            }
        }

        /**
         * Same walk as collectUncoveredNodesFrom, without the root and scroll cases; it recurses
         * only into itself. Empty touch bounds fall back to the outer semantics modifier's bounds,
         * or to the inner coordinator's box in root coordinates. A node that is not placed and
         * attached, or that arrives with an empty region, is skipped unless it is fake.
         */
        @JvmStatic
        fun collectUncoveredNodes(
            result: IntNodeMap,
            bounds: RegionHolder,
            uncoveredRegion: RegionHolder,
            rootNode: SemanticsNode,
            node: SemanticsNode,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ) {
            val regionA = bounds.region as Region
            val regionB = uncoveredRegion.region as Region
            val nodeA = node.layoutNode
            val nodeB = node.layoutNode
            if (nodeA.isPlaced() && nodeB.isAttached() && !regionB.isEmpty) {
                var touchBounds = node.touchBoundsInRoot()
                if (touchBounds.isEmpty()) {
                    val semanticsNode = node.outerSemanticsNode()
                    if (semanticsNode == null) {
                        val coordinates = nodeB.nodes.innerCoordinator as LayoutCoordinates
                        touchBounds = LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                    } else {
                        val modifierNode = (semanticsNode as ModifierNode).node
                        val onClick = node.config.props.get(SemanticsActions.ON_CLICK)
                        touchBounds = TouchBounds.boundsInRoot(modifierNode, onClick != null, false)
                    }
                }
                val intBounds = RectConversions.toIntRect(touchBounds)
                bounds.setRect(intBounds)
                if (regionA.op(regionB, Region.Op.INTERSECT)) {
                    val nodeId = node.id
                    // A node matching the root id is stored under -1, as in
                    // collectUncoveredNodesFrom.
                    val id = if (nodeId == rootNode.id) -1 else nodeId
                    val rect: Rect = regionA.bounds
                    result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    val children = SemanticsNode.childrenOf(4, node)
                    for (index in children.size - 1 downTo 0) {
                        if (!shouldExclude.invoke(children[index] as SemanticsNode)) {
                            collectUncoveredNodes(
                                result,
                                bounds,
                                uncoveredRegion,
                                rootNode,
                                children[index] as SemanticsNode,
                                shouldExclude
                            )
                        }
                    }
                    if (containsBoundaryChild(node)) {
                        regionB.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                        return
                    }
                }
            } else if (node.isFake()) {
                addFallbackNode(result, rootNode, node)
            }
        }

        /**
         * Stores node with its parent's bounds in root, or with defaultBounds (0, 0, 10, 10) when
         * there is no placed parent. The root id maps to -1.
         */
        @JvmStatic
        fun addFallbackNode(
            result: IntNodeMap,
            rootNode: SemanticsNode,
            node: SemanticsNode
        ) {
            val parent = node.parent()
            val parentLayoutNode = parent?.layoutNode
            val parentBounds = if (parent != null && parentLayoutNode != null && parentLayoutNode.isPlaced()) {
                parent.boundsInRoot()
            } else {
                defaultBounds
            }
            val id = node.id
            val nodeId = if (id == rootNode.id) -1 else id
            result.put(nodeId, NodeWithBounds(node, RectConversions.toIntRect(parentBounds)))
        }

        /**
         * Walks node and its descendants, storing each id with the intersection of its touch
         * bounds and the still-uncovered region. bounds is working space whose region is
         * overwritten for every node. uncoveredRegion is shared, and boundary nodes shrink it, so
         * the order of visits decides which node gets overlapping space.
         */
        @JvmStatic
        fun collectUncoveredNodesFrom(
            result: IntNodeMap,
            bounds: RegionHolder,
            uncoveredRegion: RegionHolder,
            rootNode: SemanticsNode,
            node: SemanticsNode,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ) {
            val rootId = rootNode.id
            val boundsRegion = bounds.region as Region
            val regionB = uncoveredRegion.region as Region
            val nodeA = node.layoutNode
            val config = node.config
            val nodeB = node.layoutNode
            var id = node.id
            val requireLayout = !(nodeA.isPlaced() && nodeB.isAttached())
            // The root is visited even when the region is already empty. A node that is not placed
            // and attached is visited only when it is fake.
            if ((!regionB.isEmpty || id == rootId) && (!requireLayout || node.isFake())) {
                val intBounds = RectConversions.toIntRect(node.touchBoundsInRoot())
                bounds.setRect(intBounds)
                // The root's own id is stored as -1.
                if (id == rootId) {
                    id = -1
                }
                // Region.op replaces boundsRegion with the intersection and returns whether that
                // is non-empty. The stored IntRect is the intersection's bounding box.
                if (boundsRegion.op(regionB, Region.Op.INTERSECT)) {
                    val rect: Rect = boundsRegion.bounds
                    result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    val children = SemanticsNode.childrenOf(4, node)
                    run childLoop@{
                        // Only merging nodes are checked for clipping, against the nearest
                        // ancestor with a horizontal or vertical scroll property.
                        if (config.isMergingDescendants) {
                            var scrollParent: SemanticsNode? = node.parent()
                            while (scrollParent != null) {
                                val parentProps = scrollParent.config.props
                                if (parentProps.containsKey(SemanticsProperties.HORIZONTAL_SCROLL) ||
                                    parentProps.containsKey(SemanticsProperties.VERTICAL_SCROLL)
                                ) break
                                scrollParent = scrollParent.parent()
                            }
                            val clipped: Boolean
                            if (scrollParent != null) {
                                val nodeCoordinator = node.findCoordinator()?.takeIf { it.tail().isAttached }
                                val parentCoordinator = scrollParent.findCoordinator()?.takeIf { it.tail().isAttached }
                                // Clipped means the node's box, in the scroll ancestor's
                                // coordinates, differs from its intersection with that ancestor's
                                // size, so part of it lies outside. Without attached coordinators
                                // on both sides, the node counts as not clipped.
                                clipped = if (nodeCoordinator != null && parentCoordinator != null) {
                                    val box = parentCoordinator.localBoundingBoxOf(nodeCoordinator, false)
                                    box != box.intersect(Rects.fromOffsetAndSize(0L, ComposeFunctions.toSize(parentCoordinator.size)))
                                } else {
                                    false
                                }
                            } else {
                                clipped = false
                            }
                            if (clipped) {
                                // A node clipped by a scrolling ancestor collects its children against its own touch bounds
                                val clipRegion = RegionHolder(5)
                                val semanticsNode = node.outerSemanticsNode()
                                val touchBounds = if (semanticsNode == null) {
                                    val coordinates = nodeB.nodes.innerCoordinator as LayoutCoordinates
                                    LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                                } else {
                                    val modifierNode = (semanticsNode as ModifierNode).node
                                    val onClick = config.props.get(SemanticsActions.ON_CLICK)
                                    TouchBounds.boundsInRoot(modifierNode, onClick != null, false)
                                }
                                clipRegion.setRect(RectConversions.toIntRect(touchBounds))
                                // These children subtract from clipRegion, never from the shared
                                // uncoveredRegion, so their coverage does not affect siblings or
                                // ancestors.
                                for (idx in children.size - 1 downTo 0) {
                                    if (!shouldExclude.invoke(children[idx] as SemanticsNode)) {
                                        collectUncoveredNodes(
                                            result,
                                            RegionHolder(5),
                                            clipRegion,
                                            rootNode,
                                            children[idx] as SemanticsNode,
                                            shouldExclude
                                        )
                                    }
                                }
                                // This leaves only the run block; the boundary check below still
                                // runs for this node.
                                return@childLoop
                            }
                        }
                        // Children are visited from last to first. A boundary node subtracts its
                        // bounds after its own subtree, so earlier siblings only get the area that
                        // later siblings left uncovered.
                        for (idx in children.size - 1 downTo 0) {
                            if (!shouldExclude.invoke(children[idx] as SemanticsNode)) {
                                collectUncoveredNodesFrom(
                                    result,
                                    bounds,
                                    uncoveredRegion,
                                    rootNode,
                                    children[idx] as SemanticsNode,
                                    shouldExclude
                                )
                            }
                        }
                    }
                    // The subtraction comes after the children, so a node's own descendants are
                    // measured against the area from before the node removed itself.
                    if (containsBoundaryChild(node)) {
                        regionB.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                        return
                    }
                } else {
                    // A fake node with no uncovered area still gets an entry, using its parent's
                    // bounds.
                    if (node.isFake()) {
                        addFallbackNode(result, rootNode, node)
                        return
                    }
                    // The root gets an entry whenever it is visited, with empty bounds when none
                    // of it is uncovered.
                    if (id == -1) {
                        val rect: Rect = boundsRegion.bounds
                        result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    }
                }
            }
        }

        /**
         * Float version of labToArgb for grays. Below 1 it returns opaque black, and above 99
         * opaque white (-1 is 0xFFFFFFFF). On the linear branch, fy × 116 - 16 equals f, so X and
         * Z use the same linear value as Y.
         */
        @JvmStatic
        fun lightnessToArgb(f: Float): Int {
            if (f < 1f) return -16777216
            if (f > 99f) return -1

            val fy = (f + 16f) / 116f
            val yValue = if (f > 8f) {
                fy * fy * fy
            } else {
                f / 903.2963f
            }
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val xValue = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zValue = if (aboveEpsilon) cube else {
                (fy * 116.0f - 16.0f) / 903.2963f
            }
            val white = whitePointD65
            return ColorConversions.argbFromXyz(xValue * white[0], yValue * white[1], zValue * white[2])
        }

        /**
         * A detached node is left alone; an attached one has its coordinator's layer invalidated.
         */
        @JvmStatic
        fun requestLayoutIfNeeded(node: DelegatableNode) {
            if ((node as ModifierNode).node.isAttached) {
                DelegatableNodes.requireCoordinator(node, 1).invalidateLayer()
            }
        }
    }
}
