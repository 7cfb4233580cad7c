// Library-copy roles of unnamed.UiHelpers (the Kotlin half of the merged class; its Java half's library copies are
// in UiHelpers.library.java), set aside from src/main/java/unnamed/UiHelpers.kt;
// not built. Libraries: media3, Material Components, Compose UI, kotlinx.coroutines, androidx.navigationevent,
// androidx.credentials, Room, Material icons, AndroidX core, kotlin-reflect. The app's roles nothing calls are in
// UiHelpers.roles.kt.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.runtime.MutableState as lh7
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.TreeMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// copy of media3's DtsUtil (androidx.media3.extractor.DtsUtil: CHANNELS_BY_AMODE, SAMPLE_RATE_BY_SFREQ, TWICE_BITRATE_KBPS_BY_RATE)
/**
 * There are 16 entries, so an index from 0 to 15 is always in bounds.
 */
public val channelCountTable: IntArray = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

/**
 * A -1 entry marks an index with no rate, so callers must check for it.
 */
public val sampleRateTable: IntArray =
    intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)

/**
 * There are 29 entries, and callers must keep the index below 29.
 */
public val bitrateTable: IntArray = intArrayOf(
    64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
    2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
)

// copy of Material Components' MaterialColors (com.google.android.material.color.MaterialColors: layer, getColor(View, int), getColorOrNull)
/**
 * Scales the alpha of [overlayColor] by [alpha] and composites the result over [backgroundColor].
 */
public fun multiplyAlpha(backgroundColor: Int, alpha: Float, overlayColor: Int): Int {
    // The overlay's 0–255 alpha is scaled and rounded. Example: 200 × 0.5 gives 100.
    val transformedAlpha = Math.round(Color.alpha(overlayColor) * alpha)
    val transformedColor = up1.d(overlayColor, transformedAlpha)
    return up1.b(transformedColor, backgroundColor)
}

/**
 * Resolves the specified color attribute [attr] to a color value, using the provided [view] as
 * context. If the attribute cannot be resolved, the missing attribute is reported through
 * mjd.l and 0 is returned.
 *
 * @param view the view to resolve the color from. The context used to resolve the color will be
 *   derived from the [View.getContext] of this view.
 * @param attr the attribute to resolve a color value to
 */
public fun resolveThemeColor(view: View, attr: Int): Int {
    val context = view.context
    val themeContext = view.context
    val viewClassName = view.javaClass.canonicalName
    val resolvedAttribute = d3d.Z(themeContext.theme, attr)
    return if (resolvedAttribute != null) {
        // A non-zero resourceId means the attribute points at a color resource. Otherwise data
        // holds the color itself.
        if (resolvedAttribute.resourceId != 0) {
            context.getColor(resolvedAttribute.resourceId)
        } else {
            resolvedAttribute.data
        }
    } else {
        // getResourceName throws Resources.NotFoundException when attr is not a known resource id.
        val attrResourceName = themeContext.resources.getResourceName(attr)
        mjd.l(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            arrayOf<Any?>(viewClassName, attrResourceName)
        )
        // Zero is also a valid color, so callers cannot tell a missing attribute from a real 0.
        0
    }
}

/**
 * Resolves the specified color attribute [resId] from a given [Context] to a color value.
 *
 * <p>If a color value can be resolved from the attribute then it will be returned. Otherwise
 * return null on error.
 *
 * @param context the context to resolve the color from
 * @param resId the theme attribute to resolve a color value for
 * @return a color value, or null
 */
public fun resolveColorOrNull(context: Context, resId: Int): Int? {
    val resolvedAttribute = d3d.Z(context.theme, resId)
    return if (resolvedAttribute != null) {
        if (resolvedAttribute.resourceId != 0) {
            context.getColor(resolvedAttribute.resourceId)
        } else {
            resolvedAttribute.data
        }
    } else {
        // Null, unlike the 0 of resolveThemeColor, lets callers tell a missing attribute from any
        // color.
        null
    }
}

// copy of Compose UI's geometry and unit helpers (androidx.compose.ui.unit.IntOffsetKt: Offset.plus(IntOffset), Offset.round(); androidx.compose.ui.input.pointer.PointerId.toString; androidx.compose.ui.graphics.painter.BitmapPainterKt.BitmapPainter(image, filterQuality); androidx.compose.ui.layout.ContentScaleKt's fit scale)
// Adds a packed integer pair to a packed float pair, component by component.
public fun plusIntOffset(offset: Long, intOffset: Long): Long {
    // x is the float in the high word and the int offset's high word is added to it. Example:
    // (1.5f, 2f) plus (3, -1) gives (4.5f, 1f).
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // y is masked before the OR; without the mask a negative y would set every high bit and wipe
    // out x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// Rounds both components of a packed float pair into a packed integer pair.
public fun roundToIntOffset(packed: Long): Long {
    val x = Math.round(Float.fromBits((packed shr 32).toInt()))
    // Masking keeps a negative y from overwriting x. Example: (2.5f, -1.5f) rounds to (3, -1),
    // because Math.round rounds halves up.
    return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
        (x.toLong() shl 32)
}

public fun pointerIdToString(value: Long): String =
    "PointerId(value=$value)"

/**
 * Creates a painter for this image, sized to its bitmap; a non-zero [filterQuality] turns on
 * the painter's filtering flag.
 */
public fun rq.holderBitmapToPainterHelper(filterQuality: Int): uw0 {
    val bitmap = this.a
    // Width goes in the high 32 bits and height in the low ones. Example: a 640×480 bitmap packs
    // to 640 shl 32 or 480.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    val painter = uw0(this, size)
    painter.I = filterQuality != 0
    return painter
}

// Smallest of the width and height ratios of two packed float sizes.
public fun fitScale(srcSize: Long, dstSize: Long): Float =
    Math.min(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
    )

// copy of kotlinx.coroutines' sharing operators (kotlinx.coroutines.flow.ShareKt: shareIn, stateIn, configureSharing, asStateFlow)
/**
 * Shares this flow in [scope], starting eagerly or undispatched depending on [started].
 */
public fun va4.createChannelFlow(
    scope: bb2,
    started: o1b
): qg9 {
    val resolvedParams = resolveChannelParams()
    val shared = z0b.a(1, resolvedParams.d, resolvedParams.i as n21)
    val context = resolvedParams.t as CoroutineContext
    val upstream = resolvedParams.e as va4
    val job = pu4.A(
        scope,
        context,
        if (started == n1b.a) eb2.DEFAULT else eb2.UNDISPATCHED,
        xf1(started, upstream, shared, z0b.a, null)
    )
    return qg9(shared, job)
}

/**
 * Collects this flow in [scope] into a state holder that starts with [initialValue].
 */
public fun va4.createChannelFlowWithNullState(
    scope: bb2,
    started: o1b,
    initialValue: Any?
): sg9 {
    val resolvedParams = resolveChannelParams()
    val state = nlb.a(initialValue)
    val context = resolvedParams.t as CoroutineContext
    val upstream = resolvedParams.e as va4
    val job = pu4.A(
        scope,
        context,
        if (started == n1b.a) eb2.DEFAULT else eb2.UNDISPATCHED,
        xf1(started, upstream, state, initialValue, null)
    )
    return sg9(state, job)
}

/**
 * No job is attached to the returned wrapper.
 */
public fun asReadOnly(state: mlb): sg9 =
    sg9(state, null)

/**
 * Resolves capacity, overflow behaviour, upstream flow and context. A fg1 with an upstream
 * contributes its own settings; any other flow gets the defaults.
 */
public fun va4.resolveChannelParams(): vq7 {
    val defaultCapacity = lf1.b
    // Clamping to at least 1 keeps the capacity non-negative. Example: an lf1.b of 64 gives 63,
    // and 0 or less gives 0.
    var capacity = defaultCapacity.coerceAtLeast(1) - 1
    if (this is fg1) {
        val onBufferOverflow = this.i
        val upstream = this.i()
        if (upstream != null) {
            val declaredCapacity = this.e
            // The values -3, -2 and 0 are not taken as a capacity. Any other declared value is
            // used as it stands.
            if (declaredCapacity != -3 && declaredCapacity != -2 && declaredCapacity != 0) {
                capacity = declaredCapacity
            } else if (onBufferOverflow != n21.SUSPEND || declaredCapacity == 0) {
                capacity = 0
            }
            val context = this.d_2
            return vq7(capacity, onBufferOverflow, upstream, context)
        }
    }
    // A flow that is not an fg1, or an fg1 without an upstream, becomes its own upstream with
    // SUSPEND and an empty context.
    return vq7(capacity, n21.SUSPEND, this, EmptyCoroutineContext)
}

// copy of androidx.navigationevent's Compose handlers (androidx.navigationevent.compose: NavigationBackHandler, NavigationEventHandler)
// Composable body: registers back callbacks with remembered defaults for the forward ones.
public fun backHandler(
    state: co7,
    enabled: Boolean,
    onBack: Function0<Unit>,
    onBackCancelled: Function0<Unit>,
    composer: nr4,
    changed: Int
) {
    composer.startRestartGroup(1220469155)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackCancelled)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var forwardSlot = composer.rememberedValue()
        val empty = nr4.Empty
        // There is no key, so each of these callbacks is created once and kept for the life of
        // this call site.
        if (forwardSlot === empty) {
            forwardSlot = bm6(29.toByte())
            composer.updateRememberedValue(forwardSlot)
        }
        val forwardCallback = forwardSlot as Function0<Unit>
        var forwardCancelSlot = composer.rememberedValue()
        if (forwardCancelSlot === empty) {
            forwardCancelSlot = vn7(1.toByte())
            composer.updateRememberedValue(forwardCancelSlot)
        }
        val forwardCancelCallback = forwardCancelSlot as Function0<Unit>
        // Shifting left by 9 moves the caller's slots three positions right. Enabled goes from
        // 0x70 to 0xe000, onBack from 0x380 to 0x70000, and onBackCancelled from 0x1c00 to
        // 0x380000, which are the back slots of navigationHandler.
        val shifted = dirty shl 9
        // Forward handling is always off here. 0xdb0 fills slots 1 to 3, the constant false and
        // the two remembered callbacks, with a fixed value instead of a change check.
        navigationHandler(
            state, false, forwardCallback, forwardCancelCallback, enabled, onBack, onBackCancelled, composer,
            (dirty and 0xe) or 0xdb0 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = c60(state, enabled, onBack, onBackCancelled, changed, 4.toByte())
}

// Composable body: keeps a navigation handler for [state] updated and registered with the dispatcher.
public fun navigationHandler(
    state: co7,
    forwardEnabled: Boolean,
    onForward: Function0<Unit>,
    onForwardCancelled: Function0<Unit>,
    backEnabled: Boolean,
    onBack: Function0<Unit>,
    onBackCancelled: Function0<Unit>,
    composer: nr4,
    changed: Int
) {
    composer.startRestartGroup(898330592)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(forwardEnabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onForward)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onForwardCancelled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(backEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackCancelled)) 1048576 else 524288)
    }
    if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        // With no owner in scope the message goes to n10.p and nothing is registered.
        val dispatcherOwner = composer.consume(sm6.a) as tn7?
        if (dispatcherOwner == null) {
            n10.p("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
            return
        }
        val navigationEventDispatcher = dispatcherOwner.navigationEventDispatcher
        val maskedState = dirty and 0xe
        val stateChanged = maskedState == 4
        var handlerSlot = composer.rememberedValue()
        val empty = nr4.Empty
        // The handler is rebuilt only when state is reported changed. It captures state.c.value as
        // it is at that moment.
        if (stateChanged || handlerSlot === empty) {
            handlerSlot = eu1(state.c.value as zn7, vl4(state, 28.toByte()))
            composer.updateRememberedValue(handlerSlot)
        }
        val handler = handlerSlot as eu1
        // Any changed flag, callback, handler or state builds a new update lambda. Otherwise the
        // remembered one is passed on.
        val callbacksChanged = ((dirty and 0x380000) == 1048576) or
            (composer.changedInstance(handler) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)) or
            (maskedState == 4)
        var updateSlot = composer.rememberedValue()
        if (callbacksChanged || updateSlot === empty) {
            val update = wn7(handler, forwardEnabled, onForward, onForwardCancelled, backEnabled, onBack, onBackCancelled, state)
            composer.updateRememberedValue(update)
            updateSlot = update
        }
        c41.S(updateSlot as Function0<Unit>, composer)
        // Registration is keyed on state, handler and dispatcher, so a new dispatcher registers
        // the same handler again.
        val registrationChanged = (maskedState == 4) or composer.changedInstance(handler) or composer.changedInstance(navigationEventDispatcher)
        var registrationSlot = composer.rememberedValue()
        if (registrationChanged || registrationSlot === empty) {
            registrationSlot = y6(state, handler, navigationEventDispatcher, 29.toByte())
            composer.updateRememberedValue(registrationSlot)
        }
        c41.J(state, registrationSlot as Function1<Any?, Any?>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = xn7(state, forwardEnabled, onForward, onForwardCancelled, backEnabled, onBack, onBackCancelled, changed)
}

// copy of androidx.credentials' DOM exception mapping (androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException's createFrom)
/**
 * Maps a credential DOM exception type name to its exception; unrecognised names yield ft4.
 */
public fun domExceptionFromName(domErrorName: String, exceptionMsg: String): gt4 {
    return try {
        val dummyDomException = qt4(d0(26.toByte()), null)
        // Only an exact, case-sensitive match of the full type/error string picks an exception.
        // Any other string throws gn4 and ends in ft4.
        val exception: Exception = when (domErrorName) {
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> pd8.D(d0(0.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> pd8.D(d0(1.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> pd8.D(d0(2.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> pd8.D(d0(3.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> pd8.D(d0(4.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> pd8.D(d0(5.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> pd8.D(d0(6.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> pd8.D(d0(7.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> pd8.D(d0(8.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> pd8.D(d0(9.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> pd8.D(d0(10.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> pd8.D(d0(11.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> pd8.D(d0(12.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> pd8.D(d0(13.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> pd8.D(d0(14.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> pd8.D(d0(15.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> pd8.D(d0(16.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> pd8.D(d0(17.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> pd8.D(d0(18.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> pd8.D(d0(19.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> pd8.D(d0(20.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> pd8.D(d0(21.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> pd8.D(d0(22.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> pd8.D(d0(23.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> pd8.D(d0(24.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> pd8.D(d0(25.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> pd8.D(d0(26.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> pd8.D(d0(27.toByte()), exceptionMsg, dummyDomException)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> pd8.D(d0(28.toByte()), exceptionMsg, dummyDomException)
            else -> throw gn4()
        }
        exception as gt4
    } catch (e: gn4) {
        ft4(exceptionMsg, domErrorName)
    }
}

// copy of Room's migration helpers (androidx.room.RoomDatabase.MigrationContainer.findMigrationPath; DatabaseConfiguration.isMigrationRequired)
public fun collectInRange(
    snapshotIds: gj2,
    lowerBoundInclusive: Int,
    upperBoundExclusive: Int
): List<Any>? {
    // Equal bounds return rk3.d at once and never read snapshotIds.
    if (lowerBoundInclusive == upperBoundExclusive) return rk3.d
    val ascendingOrder = upperBoundExclusive > lowerBoundInclusive
    var index = lowerBoundInclusive

    // Collect the snapshot ids from the list
    val snapshots = ArrayList<Any>()
    while (if (ascendingOrder) index < upperBoundExclusive else index > upperBoundExclusive) {
        // find  the snapshot id candidate
        val snapshotsForId = snapshotIds.a[index] as TreeMap<Int, Any>?

        val candidatePair = snapshotsForId?.let {
            // Ascending walks the candidate ids from the largest down, and descending walks them
            // from the smallest up. Either way the first valid id is the longest jump toward the
            // bound.
            val ids = if (ascendingOrder) it.descendingKeySet() else it.keys
            it to ids
        }
        if (candidatePair == null) {
            // If there was no snapshot id for the given id and candidate, give up.
            return null
        }

        val (snapshotsForIdAndCandidate, snapshotIdsForIdAndCandidate) = candidatePair
        // Now that we have a valid snapshot id candidate, test for the actual snapshot id in the
        // list
        var found = false
        for (id in snapshotIdsForIdAndCandidate) {
            // The bound itself is accepted even though it is named exclusive, and reaching it ends
            // the loop. Example: from 1 to 5, keys {2, 4, 7} at index 1 pick 4, so index 4 then
            // needs a key of 5.
            val isValidSnapshotId = if (ascendingOrder) {
                index + 1 <= id && id <= upperBoundExclusive
            } else {
                upperBoundExclusive <= id && id < index
            }
            if (isValidSnapshotId) {
                // The id was taken from this map's own key set, so the key is present.
                val holderForCandidate = snapshotsForIdAndCandidate[id]!!
                snapshots.add(holderForCandidate)
                index = id
                found = true
                break
            }
        }
        if (!found) {
            // If there was no valid snapshot id found, give up.
            return null
        }
    }
    return snapshots
}

// False when value exceeds limit while l is set; otherwise requires k and that value is not in m.
public fun ol2.isInRange(value: Int, limit: Int): Boolean {
    if (value > limit && this.l) return false
    val excluded = this.m
    return this.k && (excluded == null || !excluded.contains(value))
}

// copy of Material icons' AutoMirrored.Filled.ArrowBack (androidx.compose.material.icons.automirrored.filled.ArrowBackKt) and its cached field
// Cached result of arrowBackIcon.
public var cachedArrowBackIcon: cb5? = null

// The "AutoMirrored.Filled.ArrowBack" vector icon, built once and cached.
public val arrowBackIcon: cb5
    get() {
        // There is no lock, so concurrent first calls may each build an icon. The last write stays
        // cached.
        val current = cachedArrowBackIcon
        if (current != null) {
            return current
        }
        val name = "AutoMirrored.Filled.ArrowBack"

        // The viewport and default size are both 24 by 24.
        val builder = bb5(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = lcb(zo1.b)

        // Path defined by the path data
        val pathBuilder = p50(2.toByte())
        pathBuilder.j(20.0f, 11.0f)
        val pathNodes = pathBuilder.a
        pathNodes.add(yf8(7.83f))
        pathBuilder.i(5.59f, -5.59f)
        pathBuilder.h(12.0f, 4.0f)
        pathBuilder.i(-8.0f, 8.0f)
        pathBuilder.i(8.0f, 8.0f)
        pathBuilder.i(1.41f, -1.41f)
        pathBuilder.h(7.83f, 13.0f)
        pathNodes.add(yf8(20.0f))
        pathBuilder.m(-2.0f)
        pathBuilder.d()
        bb5.a(builder, pathNodes, fill)
        val imageVector = builder.b()
        cachedArrowBackIcon = imageVector
        return imageVector
    }

// copy of AndroidX core's PackageInfoCompat.getLongVersionCode (androidx.core.content.pm.PackageInfoCompat)
/**
 * Returns the version code: through [ez.r] on API 28 and up, else [PackageInfo.versionCode].
 */
@Suppress("DEPRECATION") // for versionCode
public fun PackageInfo.getVersionCodeLong(): Long {
    return if (Build.VERSION.SDK_INT >= 28) {
        ez.r(this)
    } else {
        // Below API 28 the int version code is widened, so the result stays in int range.
        versionCode.toLong()
    }
}

// copy of Compose UI's LayoutNode internals (androidx.compose.ui.node.LayoutNode; b56 is LayoutNode in the build's short names)
// True when I is set and either the node from w() has no I or h0.b is set.
public val b56.parentOperation: Boolean
    get() {
        if (I != null) {
            val parent = w()
            // A null parent counts as a parent without I.
            if (parent?.I == null || h0.b) {
                return true
            }
        }
        return false
    }

// copy of kotlin-reflect's property signature lookup (kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader.getPropertySignature
// and its getPropertySignature$default form, in kotlin-reflect 1.6.10 here: a property's JvmPropertySignature extension, then its field
// signature or, with the synthetic flag, its synthetic method's name and descriptor; the default form's mask bits 8, 16 and the
// constant true are the field, synthetic and requireHasFieldFlagForField arguments); m69 is ProtoBuf.Property, jj7 NameResolver,
// es6 TypeTable, pu5 JvmProtoBuf.JvmPropertySignature, wu5.b JvmProtoBufUtil.getJvmFieldSignature, d47 MemberSignature
/**
 * Looks up the pu5 entry of this value. With [includeName] the result comes from wu5.b;
 * otherwise, with [includeModality] and bit 2 set in its flags, from the two strings it names.
 * Returns null when nothing applies.
 */
public fun m69.findDescriptor(
    strings: jj7,
    extra: es6,
    includeName: Boolean,
    includeModality: Boolean,
    preserveFieldsOneOf: Boolean
): d47? {
    val annotation = mle.Q(this, vu5.d) as pu5?
    if (annotation != null) {
        // When includeName is set and wu5.b gives null, the modality branch is not tried, and the
        // result is null.
        if (includeName) {
            val boundClassRef = wu5.b(this, strings, extra, preserveFieldsOneOf)
            if (boundClassRef != null) {
                return gqd.x(boundClassRef)
            }
        } else if (includeModality && (annotation.e and 2) == 2) {
            val classDesc = annotation.t
            val name = strings.getString(classDesc.i)
            val className = strings.getString(classDesc.t)
            // The two strings are joined with no separator.
            return d47(name + className)
        }
    }
    return null
}

public fun m69.findDescriptor(
    strings: jj7,
    extra: es6,
    descFlags: Int
): d47? =
    findDescriptor(strings, extra, (descFlags and 0x8) == 0, (descFlags and 0x10) == 0, true)
