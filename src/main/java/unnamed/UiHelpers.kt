package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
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
import androidx.compose.runtime.internal.ComposableLambda

// The Kotlin half of the first commit's merged holder UiHelpers (first-commit Java calls its members as UiHelpers.x;
// the Java half, UiHelpers.java, holds that JVM name, so this file's members are UiHelpersKt's). The build calls
// themedContent and its contentBox, the themed block that UiHelpers.ThemedSurface (ComposeUtils2.ThemedContent) and
// ThemedBlock.f (UiHelpers3.ThemedContent) hand on to; the markers and small helpers beside them compile as they stand.
// Its library copies are set aside in UiHelpers.library.kt, its app composables and the helpers whose types no file
// declares, which nothing calls, in UiHelpers.roles.kt (src/excluded/java/unnamed).

/**
 * Each marker is a distinct object, and only reference comparison tells them apart.
 */
public val firstMarker: Any = Any()
public val secondMarker: Any = Any()
public val thirdMarker: Any = Any()
public val fourthMarker: Any = Any()
public val fifthMarker: Any = Any()

public fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) {
        creator.createFromParcel(this)
    } else null

// Composable body: a box with padding taken from [state] around [content].
public fun contentBox(state: Modifier3, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(1498989743)
    // 4 marks state as changed and 2 as unchanged in its slot. Bits already set in changed are
    // kept.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val padding = state.e((dirty and 0xe) or 8, composer)
        val modifier = Paddings.paddingValues(Modifier, padding)
        val measurePolicy = BoxCalls.c(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeNodeOps.set(composer, localMap, NodeSetters.setLocals)
        ComposeNodeOps.set(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
        ComposeNodeOps.applyKeyHash(composer)
        ComposeNodeOps.set(composer, materialized, NodeSetters.setModifier)
        ArgUtil.emitContent(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda holds the original changed, not dirty, so a rerun re-checks each
    // argument.
    composer.endRestartGroup()?.updateScope(ContentBoxBlock(state, content, changed, 2.toByte()))
}

// Composable body: wraps [content] in AppTheme.render for the given [mode].
public fun themedContent(state: Modifier3, mode: ThemeMode, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1925945082)
    // Mode is compared by its ordinal, not by identity.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changed(mode.ordinal)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        AppTheme.render(null, mode, ComposableLambdas.remember(1578302587, ContentBoxBlock(state, content), composer), composer, (dirty and 0x70) or 0x180, 1)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ThemedBlockRestart(state, mode, content, changed, 25.toByte()))
}

public fun requireNonNegative(value: Int, name: String) {
    // Zero passes, and only negative values throw.
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

// Compares two packed values.
public fun areEqual(value: Long, other: Long): Boolean {
    return value == other
}

/** Written: the block spacing's padding under the short name contentBox reads it by (Modifier3.resolvePadding). */
private fun Modifier3.e(changed: Int, composer: Composer) = resolvePadding(changed, composer)
