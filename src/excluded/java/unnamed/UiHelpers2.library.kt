// Library-copy roles of unnamed.UiHelpers2, set aside from it; not built.
// Library: kotlin-reflect (type parameter utils, type checker debug text), Compose ui-text (TextFieldValue selection text, span helpers), Compose ui-graphics (Shadow lerp, RectHelper), Guava (CollectPreconditions), Play services ads (preference bundle, offline storage cleanup)
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.RectF
import android.os.LocaleList
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.util.Locale

// copy of kotlin-reflect TypeParameterUtilsKt.buildPossiblyInnerType
/**
 * Splits the arguments of [list] across [declaration] and its inner-class containers,
 * starting at [index].
 */
fun buildSubListChain(list: TypeWithArguments, declaration: ClassifierDeclaration?, index: Int): InnerTypeChain? {
    if (declaration != null && !ErrorChecks.isError(declaration)) {
        // An inner declaration takes its own parameters from index onward and passes the rest to
        // its container. For an inner Y with 1 parameter inside X with 2, arguments [A, B, C] at
        // index 0 give Y [A] and X [B, C].
        val end = declaration.declaredTypeParameters().size + index
        if (!declaration.isInner()) {
            // A non-inner declaration takes all remaining arguments. A size mismatch is reported,
            // but those arguments are still used.
            if (end != list.arguments().size) {
                DeclarationErrors.reportSizeMismatch(declaration)
            }
            return InnerTypeChain(declaration, list.arguments().subList(index, list.arguments().size), null)
        }
        val arguments = list.arguments().subList(index, end)
        val container = declaration.containingDeclaration()
        // A container that is not a classifier ends the chain with a null tail.
        return InnerTypeChain(declaration, arguments, buildSubListChain(list, container as? ClassifierDeclaration, end))
    }
    return null
}

// copy of kotlin-reflect TypeParameterUtilsKt.computeConstructorTypeParameters
/**
 * Returns the declared type parameters of [sourceList] followed by those captured from
 * its enclosing callables and enclosing class.
 */
fun collectFlattenedList(sourceList: ClassifierDeclaration): List<Any?> {
    val declared = sourceList.declaredTypeParameters()
    // Only inner declarations and those nested in a callable can capture parameters. Any other
    // declaration returns just its own.
    if (!sourceList.isInner() && sourceList.containingDeclaration() !is CallableDeclaration) {
        return declared
    }
    val lookupMarker = DescriptorLookup.marker
    val parentOf = ContainingDeclarationFn.instance
    // Skipping 1 drops sourceList itself, leaving its containing declarations from nearest
    // outward.
    val parents = SequenceOps.skip(SequenceFactory.chain(parentOf, sourceList), 1)
    val continueWhile = DeclarationPredicates.continueWhile
    val leading = WhileSequence(parents, continueWhile)
    val keepIf = DeclarationPredicates.keepIf
    val fromCallables: List<Any?> = SequenceOps.collectList(
        SequenceOps.expandEach(ConditionalSequence(leading, true, keepIf), DeclarationPredicates.expand)
    )
    // A fresh walk finds the nearest enclosing ClassDeclaration. Its type constructor parameters
    // follow the callable ones.
    val iterator = SequenceOps.skip(SequenceFactory.chain(parentOf, sourceList), 1).iterator()
    var fromClass: List<Any?>? = null
    var found: Any? = null
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next is ClassDeclaration) {
            found = next
            break
        }
    }
    val classDeclaration = found as ClassDeclaration?
    if (classDeclaration != null) {
        val constructor = classDeclaration.typeConstructor()
        if (constructor != null) {
            fromClass = constructor.parameters()
        }
    }
    if (fromClass == null) {
        fromClass = EmptyItemList.instance
    }
    // With nothing captured, the declared list is returned unchanged.
    if (fromCallables.isEmpty() && fromClass.isEmpty()) {
        return sourceList.declaredTypeParameters()
    }
    val combined = fromCallables + fromClass
    val captured = ArrayList<Any?>(CollectionSizes.sizeOrDefault(combined, 10))
    for (parameter in combined) {
        // Captured parameters are positioned from declared.size. With 2 declared, the first
        // captured one gets position 2 and follows them in the result.
        captured.add(CapturedTypeParameter(parameter as TypeParameterDeclaration, sourceList, declared.size))
    }
    return declared + captured
}

// copy of kotlin-reflect ClassicTypeSystemContext error message for an unexpected type constructor (type, hashCode, javaClass, fqName chain)
/**
 * Describes [id] and the chain of its containing declarations for diagnostics.
 */
fun toDebugString(id: TypeConstructorInfo): String {
    val builder = StringBuilder("type: $id")
    builder.append('\n')
    builder.append("hashCode: " + id.hashCode())
    builder.append('\n')
    builder.append("javaClass: " + id.javaClass.canonicalName)
    builder.append('\n')
    var current: DeclarationNode? = id.declarationNode()
    while (current != null) {
        builder.append("fqName: " + NameRenderers.fqNameRenderer.render(current))
        builder.append('\n')
        builder.append("javaClass: " + current.javaClass.canonicalName)
        builder.append('\n')
        current = current.containingDeclaration()
    }
    return builder.toString()
}

// copy of androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText
/**
 * Returns the selected part of the text.
 */
fun EditorValue.getSelectedText(): VisualText {
    val content = text
    val range = selection
    return content.subSequence(TextRange2.min(range), TextRange2.max(range))
}

// copy of androidx.compose.ui.text.input.TextFieldValueKt.getTextAfterSelection (callers: PasteFromClipboard, the foundation paste copy)
/**
 * Returns up to [maxChars] characters after the selection.
 */
fun EditorValue.getTextAfterSelection(maxChars: Int): VisualText {
    val content = text
    val range = selection
    val start = TextRange2.max(range)
    // Start and end both use the selection's max, so the slice begins right after the selection
    // whichever way it was made.
    val end = TextRange2.max(range)
    // The xor test is negative only when end and maxChars share a sign the sum lacks, i.e. the
    // addition overflowed. For example, end 10 and maxChars Int.MAX_VALUE wrap to a negative sum,
    // and the text length is used instead.
    val sum = end + maxChars
    // On integer overflow the end is clamped to the text length
    return content.subSequence(
        start,
        Math.min(if (((maxChars xor sum) and (end xor sum)) < 0) content.rawText.length else sum, content.rawText.length)
    )
}

// copy of androidx.compose.ui.text.input.TextFieldValueKt.getTextBeforeSelection (callers: PasteFromClipboard, the foundation paste copy)
/**
 * Returns up to [maxChars] characters before the selection.
 */
fun EditorValue.getTextBeforeSelection(maxChars: Int): VisualText {
    val content = text
    val range = selection
    val start = TextRange2.min(range)
    // The xor test flags an overflowed subtraction. Separately, max(0, …) clamps an ordinary
    // underrun: start 3 and maxChars 10 give −7, which becomes 0.
    val diff = start - maxChars
    // On integer overflow the start is clamped to 0
    return content.subSequence(
        Math.max(0, if (((start xor diff) and (maxChars xor start)) < 0) 0 else diff),
        TextRange2.min(range)
    )
}

// copy of androidx.compose.ui.graphics.ShadowKt.lerp
/**
 * Linearly interpolates between [start] and [stop].
 */
fun lerpValue(start: ShadowStyle, stop: ShadowStyle, fraction: Float): ShadowStyle {
    val noneShadow = ShadowStyle.none
    val color = ColorMath.lerp(fraction, start.color, stop.color)
    val offset = OffsetMath.lerp(fraction, start.offset, stop.offset)
    val blurRadius = FloatMath.lerp(start.blurRadius, stop.blurRadius, fraction)
    return ShadowStyle(blurRadius, color, offset)
}

// copy of androidx.compose.ui.text.platform.extensions.SpannableExtensions resolveLineHeightInPx (sp above font scale 1.05, em)
/**
 * Resolves the text unit [json] against [density]: sp values are scaled when the font scale
 * exceeds 1.05, em values are multiplied by [density]; other units give NaN.
 */
fun parseTextUnitStringFromJson(json: Long, density: Float, drawContext: UFix): Float {
    val type = TextUnitMath.unitType(json)
    val scale: Float
    if (TextUnitTypes.equal(type, 4294967296L)) {
        if (!(drawContext.fontScale() > 1.05)) {
            return drawContext.toPx(json)
        }
        // Above 1.05 the sp value is divided by density converted to sp. A value of 14 over 7
        // gives a scale of 2 and a result of 2 × density.
        val scaled = drawContext.toSp(density)
        scale = TextUnitMath.value(json) / TextUnitMath.value(scaled)
    } else {
        if (!TextUnitTypes.equal(type, 8589934592L)) {
            return Float.NaN
        }
        // An em value multiplies density directly: 1.5em with density 16 gives 24.
        scale = TextUnitMath.value(json)
    }
    return scale * density
}

// copy of androidx.compose.ui.text.platform.extensions.SpannableExtensions setColor
/**
 * Applies a foreground color span unless the color is unspecified.
 */
fun applyForegroundColor(spanRange: Spannable, spaceCount: Long, start: Int, end: Int) {
    if (spaceCount != 16L) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
        // span.
        spanRange.setSpan(ForegroundColorSpan(ColorMath.toArgb(spaceCount)), start, end, 33)
    }
}

// copy of androidx.compose.ui.text.platform.extensions.SpannableExtensions setFontSize
/**
 * Applies an absolute size span for sp values or a relative size span for em values.
 */
fun applyTextSize(spanRange: Spannable, value: Long, measurable: UFix, start: Int, end: Int) {
    val type = TextUnitMath.unitType(value)
    if (TextUnitTypes.equal(type, 4294967296L)) {
        // AbsoluteSizeSpan gets rounded pixels (dip false). Units other than sp and em add no
        // span.
        spanRange.setSpan(AbsoluteSizeSpan(Rounding.roundToInt(measurable.toPx(value)), false), start, end, 33)
        return
    }
    if (TextUnitTypes.equal(type, 8589934592L)) {
        spanRange.setSpan(RelativeSizeSpan(TextUnitMath.value(value)), start, end, 33)
    }
}

// copy of androidx.compose.ui.text.platform.extensions.SpannableExtensions setLocaleList
/**
 * Applies a locale span built from [locales], if any.
 */
fun applyLocaleSpan(spanStart: Spannable, locales: LocaleSpec?, startParam: Int, endParam: Int) {
    if (locales != null) {
        val list = ArrayList<Locale>(CollectionSizes.sizeOrDefault(locales, 10))
        for (item in locales.items) {
            list.add((item as LocaleItem).locale)
        }
        val array = list.toTypedArray()
        // Locales keep the order of the items.
        spanStart.setSpan(LocaleSpan(LocaleList(*array)), startParam, endParam, 33)
    }
}

// copy of androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect (IntRect)
fun IntBounds.toAndroidRect(): Rect = Rect(left, top, right, bottom)

// copy of androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF
fun FloatRect.toAndroidRectF(): RectF = RectF(left, top, right, bottom)

// copy of androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect (android.graphics.Rect)
fun fromAndroidRect(packageContext: Rect): FloatRect = FloatRect(
    packageContext.left.toFloat(),
    packageContext.top.toFloat(),
    packageContext.right.toFloat(),
    packageContext.bottom.toFloat()
)

// copy of androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect (RectF)
fun fromAndroidRectF(rect: RectF): FloatRect = FloatRect(rect.left, rect.top, rect.right, rect.bottom)

// copy of com.google.common.collect.CollectPreconditions.checkNonnegative
fun Int.requireNonNegative(name: String) {
    // Zero passes. -1 for "count" throws "count cannot be negative but was: -1".
    if (this < 0) {
        throw IllegalArgumentException(StringBuilder(name).append(" cannot be negative but was: ").append(this).toString())
    }
}

// copy of a Play services ads helper: bundle from shared-preference keys listed in JSON (bk/sk/type; caller PreferenceChangeListener, the ads copy)
/**
 * Builds a bundle from a JSON array of entries, each mapping a bundle key ("bk") to a
 * shared preferences key ("sk", optionally "file/key") of the given "type".
 */
fun buildBundleFromPrefsJson(context: Context, jsonStr: String?): Bundle {
    var jsonArray: JSONArray?
    if (!TextUtils.isEmpty(jsonStr)) {
        try {
            jsonArray = JSONArray(jsonStr)
        } catch (e: JSONException) {
            AdLog.error("JSON parsing error", e)
            jsonArray = null
        }
    } else {
        jsonArray = null
    }
    // Empty input or invalid JSON gives Bundle.EMPTY rather than a new bundle.
    if (jsonArray == null) {
        return Bundle.EMPTY
    }
    val bundle = Bundle()
    for (i in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.optJSONObject(i)
        // Bundle key name
        val bundleKey = jsonObject.optString("bk")
        // SharedPreferences key name
        val spKey = jsonObject.optString("sk")
        // A missing "type" defaults to -1, which maps to unsupported and skips the entry.
        val spKeyType = jsonObject.optInt("type", -1)
        // 1: string, 2: number, 3: boolean, 0: unsupported
        val requestedType = when (spKeyType) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 0
        }
        if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(spKey) && requestedType != 0) {
            // A bare key reads the default preferences, and "file/key" reads the named file in
            // private mode. More than one slash skips the entry.
            val splits = PathSplitter.on(SingleCharMatcher('/')).splitToList(spKey)
            val spValue: Any? = if (splits.size <= 2 && !splits.isEmpty()) {
                val preferences: SharedPreferences
                val preferenceKey: String
                if (splits.size == 1) {
                    preferences = PreferenceManager.getDefaultSharedPreferences(context)
                    preferenceKey = splits[0] as String
                } else {
                    preferences = context.getSharedPreferences(splits[0] as String, 0)
                    preferenceKey = splits[1] as String
                }
                // The raw stored value is read, so a value whose type differs from the requested
                // one is dropped silently, e.g. a String where a number was requested.
                preferences.all[preferenceKey]
            } else {
                null
            }
            if (spValue != null) {
                when (requestedType) {
                    1 -> {
                        if (spValue is String) {
                            bundle.putString(bundleKey, spValue)
                        }
                    }

                    2 -> {
                        // Numbers accept only Int, Long and Float, and each keeps its own type in
                        // the bundle.
                        if (spValue is Int) {
                            bundle.putInt(bundleKey, spValue)
                        } else if (spValue is Long) {
                            bundle.putLong(bundleKey, spValue)
                        } else if (spValue is Float) {
                            bundle.putFloat(bundleKey, spValue)
                        }
                    }

                    else -> {
                        if (spValue is Boolean) {
                            bundle.putBoolean(bundleKey, spValue)
                        }
                    }
                }
            }
        }
    }
    return bundle
}

// copy of com.google.common.collect.CollectPreconditions.checkEntryNotNull
fun Any?.checkEntryNotNull(value: Any?) {
    // The receiver is the key. A null key is reported without checking the value, e.g. "null key
    // in entry: null=5".
    if (this != null) {
        if (value != null) {
            return
        }
        ErrorHelpers.raise(TextJoin.concat("null value in entry: ", this.toString(), "=null"))
        return
    }
    ErrorHelpers.raise("null key in entry: null=" + value.toString())
}

// copy of a Play services ads helper: clear offline upload database and paid-signal options
/**
 * Clears offline upload data and stored paid-signal options, depending on the active flags.
 */
fun clearOfflineStorage(path: Context?) {
    val clearDatabaseFlag = AdFlags.clearOfflineDb
    val registry = FlagRegistry.instance
    // The database is deleted only when the flag is on and a context was given.
    if (registry.store.get(clearDatabaseFlag) as Boolean && path != null) {
        path.deleteDatabase("OfflineUpload.db")
    }
    try {
        val submissionManager = PaidStorage.getInstance(path)
        val uploadStorage = PaidOptionStore.getInstance(path)
        // Each reset takes the PaidStorage class lock separately, false first and then true.
        synchronized(PaidStorage::class.java) {
            submissionManager.reset(false)
        }
        synchronized(PaidStorage::class.java) {
            submissionManager.reset(true)
        }
        uploadStorage.clear()
        // Publisher and user options are each removed only under their own flag, after the store
        // is cleared.
        if (registry.store.get(AdFlags.clearPublisherOption) as Boolean) {
            uploadStorage.preferences.remove("paidv2_publisher_option")
        }
        if (registry.store.get(AdFlags.clearUserOption) as Boolean) {
            uploadStorage.preferences.remove("paidv2_user_option")
        }
    } catch (e: IOException) {
        // An IOException is reported and not rethrown, so any option removals not yet done are
        // skipped.
        AdRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e)
    }
}

// Library (added): Compose foundation pointer input (gesture detection).
// copy of a Compose foundation gesture helper (androidx.compose.foundation.gestures, an AwaitPointerEventScope
// await-first-down loop: awaitPointerEvent(PointerEventPass.Main) until a Press or Scroll event whose changes all
// pass the check, then its first change); GestureDispatcher is the pointer-input coroutine, only library copies
// (ResumeContinuation2) call it.
/**
 * Awaits main-pass events until one of the masked types arrives whose changes all pass
 * [UiChecks.isChangeAccepted], and returns its first change.
 */
suspend fun collectUntilReady(flow: GestureDispatcher): Any? {
    while (true) {
        val event = flow.awaitEvent(PointerPassKind.Main) as PointerEventData
        val type = event.type
        val changes = event.changes
        // Events outside the 0x42 mask are ignored. A matching event is returned only when every
        // change passes the check; otherwise the loop waits for the next event.
        if ((type and 0x42) != 0) {
            var index = 0
            while (true) {
                if (index >= changes.size) {
                    // Returns the first change, not the last one checked.
                    return changes[0]
                }
                if (!UiChecks.isChangeAccepted(changes[index] as PointerChangeInfo)) {
                    break
                }
                index++
            }
        }
    }
}
