// Library-copy roles of unnamed.ComposeSportUtils, set aside from it; not built.
// Libraries: kotlin-reflect, the Kotlin standard library, Compose (ui-text, ui-geometry), Guava, media3. The app's roles nothing
// calls are in ComposeSportUtils.roles.kt; the class, with mapPageItems that TopicMapper calls, is
// src/main/java/unnamed/ComposeSportUtils.kt.
package unnamed

import android.graphics.RectF
import android.text.Layout
import android.util.Base64
import java.util.logging.Level
import java.util.logging.Logger

// copy of kotlin-reflect's Variance to TypeVariance conversion (kotlin.reflect.jvm.internal.impl.types.model.TypeVariance: INV, IN, OUT)
fun mapPosition(variance: Variance): PositionVariance? {
    // The result depends only on the ordinal, so it relies on the order in which Variance declares
    // its constants: ordinal 0 gives INV, 1 gives IN and 2 gives OUT.
    return when (variance.ordinal) {
        0 -> PositionVariance.INV
        1 -> PositionVariance.IN
        2 -> PositionVariance.OUT
        else -> {
            // Reached for any other ordinal; if WhenBranches.noMatch() returns normally, the
            // caller gets null rather than a position.
            WhenBranches.noMatch()
            null
        }
    }
}

// copy of kotlin-reflect's annotation look-up of the runtime Java structure (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure: findAnnotation, getAnnotations over ReflectJavaAnnotation)
fun findAnnotation(annotations: Array<Annotation>, fqName: PackageFqName): JavaAnnotationWrapper? {
    // Picks the first annotation, in array order, whose annotation class resolves through ClassIds
    // to a fully qualified name equal to fqName. An empty array, or no match, yields null.
    val annotation = annotations.firstOrNull {
        ClassIds.of(JvmClasses.javaClass(JvmClasses.annotationKClass(it))).asFqName() == fqName
    }
    return if (annotation != null) JavaAnnotationWrapper(annotation) else null
}

// copy of the Kotlin standard library's Uuid text form (kotlin.uuid: formatBytesInto, two hex digits per byte from the byte-to-hex table)
// Writes two hex digits per selected byte of [buffer], most significant byte first.
fun encodeBlock(buffer: Long, out: ByteArray, outIdx: Int, idx1: Int, idx2: Int) {
    // Byte positions count down from 7 (most significant) to 0. For example, idx1 = 0 and idx2 = 4
    // give byteIndex 7 and lastIndex 4, so the top four bytes become eight characters starting at
    // out[outIdx]. The caller must leave (idx2 - idx1) * 2 free slots in out.
    var offset = outIdx
    var byteIndex = 7 - idx1
    val lastIndex = 8 - idx2
    // When idx2 is not greater than idx1, lastIndex exceeds byteIndex and nothing is written.
    if (lastIndex <= byteIndex) {
        while (true) {
            // Shifts right by byteIndex * 8 bits and masks to one byte, so byteIndex 7 selects
            // bits 56 to 63.
            val byteValue = ((buffer shr (byteIndex shl 3)) and 0xffL).toInt()
            val hexDigits = HexDigitTables.BYTE_TO_HEX[byteValue]
            // Each table entry packs two output characters: the first comes from the bits above
            // the low byte, the second from the low byte.
            out[offset] = (hexDigits shr 8).toByte()
            out[offset + 1] = hexDigits.toByte()
            offset += 2
            if (byteIndex == lastIndex) {
                return
            }
            byteIndex--
        }
    }
}

// copy of kotlin-reflect's annotation wrapping (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure: ReflectJavaAnnotation per annotation)
fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<JavaAnnotationWrapper> {
    // Keeps the input order and gives one wrapper per annotation, presizing the list to the array
    // length.
    val list = ArrayList<JavaAnnotationWrapper>(annotations.size)
    for (annotation in annotations) {
        list.add(JavaAnnotationWrapper(annotation))
    }
    return list
}

// copy of Compose ui-text's character bounds read (androidx.compose.ui.text.android: the right edge of a character from the line's bounds array); its caller is ColorUtils2.library.kt (out)
fun getLineRight(index: Int, lineStart: Int, fontTable: FloatArray): Float {
    // fontTable holds two floats per character, left then right, counted from lineStart. For
    // example, index = lineStart + 3 reads slot 7, the right edge of the fourth character.
    return fontTable[(index - lineStart) * 2 + 1]
}

// copy of Compose ui-text's range-for-rect search (androidx.compose.ui.text.android.TextLayout's getRangeForRect helpers: a line's word segments in bidi-run order)
fun findOffsetInRect(
    textLayout: TextLayoutWrapper,
    layout: Layout,
    layoutHelper: LayoutHelper,
    line: Int,
    bounds: RectF,
    segmentFinder: WordSegmentFinder,
    rectPredicate: RectMatcher,
    forward: Boolean
): Int {
    // Returns a character offset on the line for the first word segment, in visual run order,
    // whose rectangle rectPredicate accepts against bounds. Going forward it returns the segment's
    // start; going backward it returns the segment's end. It returns -1 when the line is empty or
    // no segment matches.
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart != lineEnd) {
        // Left and right edge of every character on the line, two entries per character.
        val size = (lineEnd - lineStart) * 2
        val positions = FloatArray(size)
        val wrappedLayout = textLayout.layout
        var offset = wrappedLayout.getLineStart(line)
        val endOffset = textLayout.lineEnd(line)
        // positions is sized from the Layout's line range, but it is filled up to
        // textLayout.lineEnd(line), so a longer wrapped range would overrun the array.
        if (size < (endOffset - offset) * 2) {
            Requirements.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val positionCache = HorizontalPositionCache(textLayout)
        // In Android's Layout, a paragraph direction of 1 means left-to-right.
        val ltrParagraph = wrappedLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < endOffset) {
            val rtlChar = wrappedLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            // Which offset supplies the left edge and which supplies the right depends on both the
            // paragraph direction and the character's own direction. In the two mixed cases the
            // edges come from offset and offset + 1 the other way round from the matching case.
            if (ltrParagraph && !rtlChar) {
                left = positionCache.getHorizontal(offset, false, false, true)
                right = positionCache.getHorizontal(offset + 1, true, true, true)
            } else if (ltrParagraph && rtlChar) {
                right = positionCache.getHorizontal(offset, false, false, false)
                left = positionCache.getHorizontal(offset + 1, true, true, false)
            } else if (rtlChar) {
                right = positionCache.getHorizontal(offset, false, false, true)
                left = positionCache.getHorizontal(offset + 1, true, true, true)
            } else {
                left = positionCache.getHorizontal(offset, false, false, false)
                right = positionCache.getHorizontal(offset + 1, true, true, false)
            }
            positions[index] = left
            positions[index + 1] = right
            index += 2
            offset++
        }
        val helperLayout = layoutHelper.layout as Layout
        val runLineStart = helperLayout.getLineStart(line)
        val runLineEnd = helperLayout.getLineEnd(line)
        val paragraph = layoutHelper.paragraphForOffset(runLineStart, false)
        val paragraphStart = layoutHelper.paragraphStart(paragraph)
        val bidi = layoutHelper.paragraphBidi(paragraph)
        // java.text.Bidi.createLineBidi takes offsets relative to the paragraph. The run offsets
        // it reports are relative to the line, so runLineStart is added back below to make them
        // absolute offsets.
        val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
        val runs: Array<BidiRun> = if (bidi != null && lineBidi != null) {
            // A run with an odd embedding level is right-to-left.
            Array(lineBidi.runCount) { runIndex ->
                BidiRun(
                    lineBidi.getRunStart(runIndex) + runLineStart,
                    lineBidi.getRunLimit(runIndex) + runLineStart,
                    lineBidi.getRunLevel(runIndex) % 2 == 1
                )
            }
        } else {
            // Without bidi data the whole line is one run, and its direction is taken from its
            // first character.
            arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
        }
        // A forward search visits runs from first to last, and a backward search from last to
        // first.
        val progression: IntProgression = if (forward) {
            IntRange(0, runs.size - 1)
        } else {
            IntProgression.fromClosedRange(runs.size - 1, 0, -1)
        }
        var runIndex = progression.first
        val last = progression.last
        val step = progression.step
        // This guards against an empty progression, which would otherwise index into an empty runs
        // array.
        if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
            while (true) {
                val bidiRun = runs[runIndex]
                val isRtl = bidiRun.isRtl
                var start = bidiRun.start
                var end = bidiRun.end
                // In a right-to-left run the visually leftmost edge belongs to the last character
                // and the rightmost edge to the first, so the two ends are taken from opposite
                // characters.
                val runLeft = if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                val runRight = if (isRtl) getLineRight(start, lineStart, positions) else getLineRight(end - 1, lineStart, positions)
                val left = bounds.left
                if (forward) {
                    // A return@search leaves only this block, which skips the start = -1 reset so
                    // that the matched segment's start survives.
                    run search@{
                        // The run is searched only if it overlaps bounds horizontally: its right
                        // edge must reach bounds.left and its left edge must not pass
                        // bounds.right.
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val found: Int
                                // If the run already begins inside bounds on its leading side, the
                                // search starts at the run's first character and the binary search
                                // is skipped.
                                if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    found = start
                                } else {
                                    var high = end
                                    var low = start
                                    // The search narrows [low, high) until the two ends are
                                    // adjacent. A left-to-right run keeps low, the last character
                                    // whose left edge does not exceed bounds.left. A right-to-left
                                    // run keeps high. For example, start 10 and end 20 test 15
                                    // first.
                                    while (high - low > 1) {
                                        val middle = (high + low) / 2
                                        val middleLeft = positions[(middle - lineStart) * 2]
                                        if (!isRtl && middleLeft > bounds.left || isRtl && middleLeft < bounds.right) {
                                            high = middle
                                            continue
                                        }
                                        low = middle
                                    }
                                    found = if (isRtl) high else low
                                }
                                // With no end boundary after found (-1), there is no segment, and
                                // control falls through to start = -1.
                                var segmentEnd = segmentFinder.nextEndBoundary(found)
                                if (segmentEnd != -1) {
                                    val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                    // The segment must begin before the run ends. Its start and
                                    // end are then clamped into the run, so a word that crosses a
                                    // bidi boundary is measured only within this run.
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left =
                                                if (isRtl) positions[(segmentEnd - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                                            val segmentRight: Float
                                            if (isRtl) {
                                                segmentRight = getLineRight(start, lineStart, positions)
                                            } else {
                                                // The segment end is exclusive, so it is decremented
                                                // to reach the last character whose right edge
                                                // closes the rectangle.
                                                segmentEnd--
                                                segmentRight = getLineRight(segmentEnd, lineStart, positions)
                                            }
                                            segmentRect.right = segmentRight
                                            if (rectPredicate.matches(segmentRect, bounds) as Boolean) {
                                                return@search
                                            }
                                            // If the predicate rejects the segment, the loop moves
                                            // to the next segment start and stops at -1 or at the
                                            // run's end.
                                            start = segmentFinder.nextStartBoundary(start)
                                            if (start == -1 || start >= end) {
                                                break
                                            }
                                            segmentEnd = segmentFinder.nextEndBoundary(start)
                                            if (segmentEnd > end) {
                                                segmentEnd = end
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        start = -1
                    }
                } else {
                    // This mirrors the forward search from the right side of bounds. On a match,
                    // end holds the segment's exclusive end, and start = end below hands it on as
                    // the result.
                    run search@{
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val found: Int
                                if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    found = end - 1
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val middle = (high + low) / 2
                                        val middleLeft = positions[(middle - lineStart) * 2]
                                        if (!isRtl && middleLeft > bounds.right || isRtl && middleLeft < bounds.left) {
                                            high = middle
                                            continue
                                        }
                                        low = middle
                                    }
                                    found = if (isRtl) high else low
                                }
                                // found + 1 is passed so that a segment beginning exactly at found
                                // is still found.
                                var segmentStart = segmentFinder.previousStartBoundary(found + 1)
                                if (segmentStart != -1) {
                                    val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left =
                                                if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(segmentStart - lineStart) * 2]
                                            segmentRect.right =
                                                if (isRtl) getLineRight(segmentStart, lineStart, positions) else getLineRight(end - 1, lineStart, positions)
                                            if (rectPredicate.matches(segmentRect, bounds) as Boolean) {
                                                return@search
                                            }
                                            // If the predicate rejects the segment, the loop steps
                                            // back to the previous segment end and stops at -1 or
                                            // once it reaches the run's start. The new segment
                                            // start is clamped to the run.
                                            end = segmentFinder.previousEndBoundary(end)
                                            if (end == -1 || end <= start) {
                                                break
                                            }
                                            segmentStart = segmentFinder.previousStartBoundary(end)
                                            if (segmentStart < start) {
                                                segmentStart = start
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        end = -1
                    }
                    start = end
                }
                // A non-negative start means this run produced the answer. Otherwise the loop
                // tries the next run in the progression until the last one has been checked.
                if (start >= 0) {
                    return start
                }
                if (runIndex == last) {
                    return -1
                }
                runIndex += step
            }
        }
    }
    return -1
}

// copy of Compose ui-geometry's RoundRect.isSimple (all four corners with the same x and y radius)
// True when all four corner radii are equal and each radius has the same x and y.
fun isUniform(rect: RoundedRect): Boolean {
    // Each radius is a packed Long. Equal high and low 32-bit halves mean the x and y parts match,
    // and comparing the whole value with the other three corners checks that every corner is the
    // same.
    val topLeft = rect.topLeftRadius
    return (topLeft ushr 32) == (0xffffffffL and topLeft) && topLeft == rect.topRightRadius &&
            topLeft == rect.bottomRightRadius && topLeft == rect.bottomLeftRadius
}

// copy of kotlin-reflect's type approximation (kotlin.reflect.jvm.internal.impl.types: makeDefinitelyNotNullOrNotNull and the intersection type's nullable supertypes)
fun simplify(type: ResolvedType): ResolvedType {
    // There are three fallbacks in order: a definitely-not-null type, then an intersection whose
    // nullable supertypes have been replaced, then the type itself with nullability set to false.
    val notNullType = DefinitelyNotNullTypes.create(type, false)
    if (notNullType != null) {
        return notNullType
    }
    val intersectionType = simplifyUnion(type)
    if (intersectionType != null) {
        return intersectionType
    }
    return type.withNullability(false)
}

fun simplifyUnion(type: ResolvedType): SimpleResolvedType? {
    // Only intersection constructors are handled here. simplifyUnion and simplify call each other,
    // so nested nullable supertypes are simplified recursively.
    val constructor = type.typeConstructor()
    val intersection = if (constructor is IntersectionConstructor) constructor else null
    if (intersection != null) {
        var changed = false
        val newSupertypes: List<TypeRef> = intersection.supertypes.map { supertype ->
            if (TypeChecks.isNullable(supertype)) {
                changed = true
                simplify(supertype.unwrap())
            } else {
                supertype
            }
        }
        val newConstructor: IntersectionConstructor?
        if (!changed) {
            newConstructor = null
        } else {
            var alternative: TypeRef? = intersection.alternative
            if (alternative != null) {
                // The alternative type, when present, is simplified the same way as the
                // supertypes, but only when it is nullable.
                if (TypeChecks.isNullable(alternative)) {
                    alternative = simplify(alternative.unwrap())
                }
            } else {
                alternative = null
            }
            newSupertypes.isEmpty()
            // The LinkedHashSet keeps first-seen order and merges supertypes that have become
            // equal after simplification.
            val set = LinkedHashSet(newSupertypes)
            set.hashCode()
            newConstructor = IntersectionConstructor(set)
            newConstructor.alternative = alternative
        }
        if (newConstructor != null) {
            return newConstructor.createType()
        }
    }
    return null
}

// copy of the Kotlin standard library's parse error (kotlin.text's hex and Uuid parsing: "Expected ... at index ..., but was ...")
fun throwExpected(index: Int, input: String, expected: String) {
    // input[index] is read while the message is built, so an index outside input throws
    // StringIndexOutOfBoundsException before the IllegalArgumentException is created.
    throw IllegalArgumentException(
        StringBuilders.of("Expected ", expected, " at index ", index, ", but was '").append(input[index]).append('\'').toString()
    )
}

// copy of kotlin-reflect's abbreviated type (kotlin.reflect.jvm.internal.impl.types.TypeUtils withAbbreviation: an error type is kept as it is); its callers are in OverlayIntentLauncher.library.java (out)
fun combine(type: SimpleResolvedType, other: SimpleResolvedType): SimpleResolvedType {
    // An error type is returned unchanged, and other is dropped.
    if (TypeFlags.isErrorType(type)) {
        return type
    }
    return CombinedSimpleType(type, other)
}

// copy of Guava's com.google.common.collect.Hashing.smear (its callers use it through hashOf below)
// Murmur3-style scrambling of a hash code.
fun mixHash(value: Int): Int {
    // A zero input stays zero. For example, hashOf(null) goes through hashCode 0 and returns 0.
    return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
}

// copy of Guava's com.google.common.base.Strings.lenientFormat; its caller is UiHelpers.library.java (out)
fun formatTemplate(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Each argument is replaced in the array by its text. If toString throws, the exception is
    // logged as a warning and the argument becomes a bracketed placeholder naming its class,
    // identity hash and exception class, so formatting itself does not fail.
    for (i in values.indices) {
        val value = values[i]
        val text = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = TextConcat.concat(value.javaClass.name, "@", Integer.toHexString(System.identityHashCode(value)))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + objectToString, e
                )
                TextConcat.concat("<", objectToString, " threw ", e.javaClass.name, ">")
            }
        }
        values[i] = text
    }
    // The builder's capacity is estimated at 16 characters per argument.
    val builder = StringBuilder(template.length + values.size * 16)
    var argIndex = 0
    var templateStart = 0
    // Placeholders are filled in order. If there are more placeholders than arguments, the extra
    // ones stay as literal text: ("%s %s", "x") gives "x %s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

// copy of media3's maximum encoded rate per encoding (androidx.media3.exoplayer.audio.DefaultAudioTrackBufferSizeProvider.getMaximumEncodedRateBytesPerSecond)
fun getMaxBitrate(encoding: Int): Int {
    // Any encoding not listed reaches the else branch, which calls Failures.unexpected() and, if
    // that returns, yields 0.
    return when (encoding) {
        20 -> 63750
        30 -> 2250000
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        else -> {
            Failures.unexpected()
            0
        }
    }
}

// copy of Guava's com.google.common.collect.Hashing.smearedHash; its callers are ImmutableHashSet and other Guava copies (out)
//region HASHCODE
fun hashOf(value: Any?): Int {
    return mixHash(value?.hashCode() ?: 0)
}
//endregion

// copy of media3's androidx.media3.extractor.VorbisUtil (parseVorbisComments, readVorbisCommentHeader, verifyVorbisHeaderCapturePattern); its callers are OpusReader and BitstreamExtractor (out, media3 copies)
fun parseVorbisComments(comments: List<String>): MetadataBundle? {
    // Null is returned when no comment produces an entry, including when the list is empty.
    val entries = ArrayList<Any>()
    for (i in 0 until comments.size) {
        val comment = comments[i]
        // The split happens only at the first '=', so the value may itself contain '='. An entry
        // with no '=' is logged and skipped.
        val parts = comment.split("=", limit = 2)
        if (parts.size != 2) {
            CommonUtils.warn("VorbisUtil", "Failed to parse Vorbis comment: " + comment)
        } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
            try {
                // Base64 flag 0 is the default alphabet. A decode or parse failure is a
                // RuntimeException, so that picture is skipped with a warning and the remaining
                // comments are still read.
                val decoded = Base64.decode(parts[1], 0)
                entries.add(PictureParser.parse(ByteReader(decoded)))
            } catch (e: RuntimeException) {
                CommonUtils.warn("VorbisUtil", "Failed to parse vorbis picture", e)
            }
        } else {
            entries.add(VorbisCommentEntry(parts[0], parts[1]))
        }
    }
    if (entries.isEmpty()) {
        return null
    }
    return MetadataBundle(entries)
}

@Throws(ContainerParseException::class)
fun readCommentHeader(reader: ByteReader, hasHeader: Boolean, hasFramingBit: Boolean): CommentHeader {
    var i = 0
    if (hasHeader) {
        // A header type other than 3, or a bad identifier, throws here because quiet is false.
        checkVorbisHeader(3, reader, false)
    }
    // Vendor string, not kept.
    reader.readString(reader.readUnsignedIntLe().toInt(), TextCharsets.TEXT)
    val count = reader.readUnsignedIntLe()
    // Every comment starts with a four byte length field.
    if (count > reader.bytesLeft().toLong() / 4) {
        throw ContainerParseException.malformed(null, "comment count exceeds remaining data: " + count)
    }
    val comments = arrayOfNulls<String>(count.toInt())
    while (i < count) {
        // Comments are read in stream order. Each one is a little-endian length followed by that
        // many bytes of text.
        comments[i] = reader.readString(reader.readUnsignedIntLe().toInt(), TextCharsets.TEXT)
        i++
    }
    // When hasFramingBit is set, the low bit of the next byte must be 1.
    if (hasFramingBit && (reader.readUnsignedByte() and 1) == 0) {
        throw ContainerParseException.malformed(null, "framing bit expected to be set")
    }
    return CommentHeader(comments, 16)
}

@Throws(ContainerParseException::class)
fun checkVorbisHeader(headerType: Int, reader: ByteReader, quiet: Boolean): Boolean {
    // Seven bytes are the type byte plus six identifier bytes. With quiet true, every failure
    // returns false instead of throwing.
    if (reader.bytesLeft() < 7) {
        if (!quiet) {
            throw ContainerParseException.malformed(null, "too short header: " + reader.bytesLeft())
        }
    } else if (reader.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw ContainerParseException.malformed(null, "expected header type " + Integer.toHexString(headerType))
        }
    } else {
        // The six identifier bytes are compared in order, and && stops reading at the first
        // mismatch. On a failure the reader is left partway through the identifier.
        if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 &&
            reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115
        ) {
            return true
        }
        if (!quiet) {
            throw ContainerParseException.malformed(null, "expected characters 'vorbis'")
        }
    }
    return false
}
