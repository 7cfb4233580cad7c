// Roles of the Kotlin half of unnamed.UiHelpers set aside from src/main/java/unnamed/UiHelpers.kt; not built.
// Nothing in the build calls or reads them (the build calls themedContent and contentBox), and each needs types no
// build file declares, named per block. The library copies are in
// UiHelpers.library.kt (the Java half's in UiHelpers.library.java).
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

// sharedLambda: a lambda of kind 3 kept in a static field; nothing reads it; no build file declares g
public val sharedLambda: g = g(3.toByte())

// composableLambda: a composable lambda (mt1, Compose's ComposableLambda) over dw kind 4; nothing reads it; no build file declares dw, and mt1 here is the interface, not the constructor this calls
public val composableLambda: mt1 = mt1(-98168871, false, dw(4.toByte()))

// secondaryLambda: a lambda of kind 1 kept in a static field; nothing reads it; no build file declares q6f
public val secondaryLambda: q6f = q6f(1.toByte())

// withCallback: a modifier over a callback; nothing calls it; no build file declares m18 (the element) and Modifier has no d
public fun ab7.withCallback(callback: Function1<Any?, Unit>): ab7 =
    d(m18(callback))

// fullWidthText: the app's full-width text line; nothing calls it; no build file declares x7c (the text) or m51 (its restart lambda)
// Composable body: a full-width text line.
public fun fullWidthText(text: String, composer: nr4, changed: Int) {
    composer.startRestartGroup(550760519)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val color = (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).s
        val style = (composer.consume(dtc.a) as btc).m
        x7c.b(
            text, q7b.e(xa7, 1.0f), color, 0L, null, 0L, y3c(3), 0L, 0, false, 0, 0, null, style, composer,
            (dirty and 0xe) or 0x30, 0, 130040
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = m51(text, changed, 8.toByte())
}

// chipGroup: the app's chip row that turns into a column once a chip's text overflows; nothing calls it; no build file declares i41 (the chip item), gr1 (the chip), b70, fw1, hd, nq0 or oq0, and z6 has no kind 19 in the build
/**
 * Composable body: lays the items out in a row, and switches to a column once the row has
 * reported an overflow for the current font scale and window size.
 */
public fun chipGroup(
    changed: Int,
    composer: nr4,
    modifier: ab7,
    items: List<i41>,
    onSelect: Function1<Any?, Unit>
) {
    val setModifier = g64.v
    val setCompositeKeyHash = g64.I
    val setLocalMap = g64.w
    val setMeasurePolicy = g64.H
    composer.startRestartGroup(368376569)
    // The modifier slot is always forced to 6, and only items and onSelect are change-checked.
    val dirty = changed or 6 or (if (composer.changed(items)) 32 else 16) or (if (composer.changedInstance(onSelect)) 256 else 128)
    val actualModifier: ab7
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // An empty list draws nothing, but the restart lambda is still set so a later call can
        // recompose.
        if (items.isEmpty()) {
            composer.endRestartGroup()?.d = nq0(items, onSelect, changed)
            return
        }
        val configuration = composer.consume(yo.a) as Configuration
        val windowInfo = composer.consume(fw1.u) as qjd
        val fontScale = configuration.fontScale
        val containerSize = (windowInfo as eb6).a()
        // A change in font scale or container size replaces the flag with a fresh false. The
        // layout then goes back to the row and can report overflow again.
        val inputsChanged = composer.changed(fontScale) or composer.changed(containerSize)
        var overflowSlot = composer.rememberedValue()
        val empty = nr4.Empty
        if (inputsChanged || overflowSlot === empty) {
            overflowSlot = sh9.m(false)
            composer.updateRememberedValue(overflowSlot)
        }
        val overflowState = overflowSlot as lh7
        val isOverflowing = overflowState.value as Boolean
        val base = xa7
        val createNode = b56.t0
        if (!isOverflowing) {
            composer.startReplaceGroup(665357724)
            val rowModifier = q7b.e(base, 1.0f)
            composer.consume(vnb.a) as Spacing
            val rowPolicy = w2a.a(b70(16.0f, true, n10(10.toByte())), b15.L, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, rowPolicy, setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, setLocalMap)
            ComposeNodeOps.set(composer, compositeKeyHash, setCompositeKeyHash)
            ComposeNodeOps.applyKeyHash(composer)
            ComposeNodeOps.set(composer, materialized, setModifier)
            composer.startReplaceGroup(-997597546)
            for (item in items) {
                val weight = u56(1.0f, true)
                val label = item.a
                val selected = item.c
                val stateChanged = composer.changed(overflowState)
                var overflowCallback = composer.rememberedValue()
                if (stateChanged || overflowCallback === empty) {
                    // Each row item's text-layout callback is built around overflowState, which is
                    // how the row can switch this composable to the column.
                    overflowCallback = hd(overflowState, 14.toByte())
                    composer.updateRememberedValue(overflowCallback)
                }
                val onTextLayout = overflowCallback as Function1<Any?, Unit>
                // A masked value of 256 means onSelect was reported changed, which rebuilds the
                // click callback together with an item change.
                val clickChanged = ((dirty and 0x380) == 256) or composer.changedInstance(item)
                var clickCallback = composer.rememberedValue()
                if (clickChanged || clickCallback === empty) {
                    clickCallback = oq0(onSelect, item, 1.toByte())
                    composer.updateRememberedValue(clickCallback)
                }
                gr1.e(weight, label, selected, onTextLayout, clickCallback as Function0<Unit>, composer, 0, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(666037027)
            val columnModifier = q7b.e(base, 1.0f)
            composer.consume(vnb.a) as Spacing
            val columnPolicy = aq1.a(b70(16.0f, true, n10(10.toByte())), b15.O, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, columnPolicy, setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, setLocalMap)
            ComposeNodeOps.set(composer, compositeKeyHash, setCompositeKeyHash)
            ComposeNodeOps.applyKeyHash(composer)
            ComposeNodeOps.set(composer, materialized, setModifier)
            composer.startReplaceGroup(389411817)
            for (item in items) {
                val itemModifier = q7b.e(base, 1.0f)
                val label = item.a
                val selected = item.c
                val clickChanged = ((dirty and 0x380) == 256) or composer.changedInstance(item)
                var clickCallback = composer.rememberedValue()
                if (clickChanged || clickCallback === empty) {
                    clickCallback = oq0(onSelect, item, 2.toByte())
                    composer.updateRememberedValue(clickCallback)
                }
                // Column items get no text-layout callback, so once in the column the flag changes
                // only through the reset above.
                gr1.e(itemModifier, label, selected, null, clickCallback as Function0<Unit>, composer, 6, 8)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        }
        actualModifier = base
    } else {
        composer.skipToGroupEnd()
        actualModifier = modifier
    }
    composer.endRestartGroup()?.d = z6(actualModifier, items, onSelect, changed, 19.toByte())
}

// chartByKind: the app's chart chosen by its kind; nothing calls it; no build file declares g1, ee1, ae1, be1, de1, ce1, b98, vr7, ye1, d3d or tr2, nor tj5.d
// Composable body: picks the chart implementation that matches [kind].
public fun chartByKind(
    values: ArrayList<*>,
    kind: g1,
    colors: n9c,
    padding: b98,
    thickness: Float,
    modifier: ab7,
    chartModifier: ab7,
    onSelect: Function1<Any?, Unit>,
    composer: nr4,
    changed: Int
) {
    composer.startRestartGroup(393540552)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects the composer.h check instead of composer.f for values. Kind and
        // colors use bits 0x40 and 0x200 the same way.
        dirty = (if (if ((changed and 8) == 0) composer.changed(values) else composer.changedInstance(values)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(kind) else composer.changedInstance(kind)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(colors) else composer.changedInstance(colors)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(thickness)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(chartModifier)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 8388608 else 4194304)
    }
    // The masked value equals 0x492492 only when bit 0 is clear and every one of the eight slots
    // carries its unchanged flag. In that case composer.T() runs instead of the body.
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        if (kind is ee1) {
            composer.startReplaceGroup(235361092)
            val shifted = dirty shr 3
            // vr7.c takes chartModifier before modifier and has no kind parameter, so each change
            // slot moves to its new position. Colors moves from 0x380 to 0x70 after shr 3,
            // chartModifier from 0x380000 to 0xe000 after shr 6, onSelect from 0x1c00000 to
            // 0x380000, and modifier stays at 0x70000.
            vr7.c(
                values, colors, padding, thickness, chartModifier, modifier, onSelect, composer,
                (dirty and 0x70000) or ((dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or
                    (shifted and 0x1c00) or ((dirty shr 6) and 0xe000)) or (shifted and 0x380000)
            )
            composer.endReplaceGroup()
        } else if (kind is ae1) {
            composer.startReplaceGroup(235372585)
            val shifted = dirty shr 3
            tj5.d(
                values, colors, padding, thickness, chartModifier, modifier, onSelect, composer,
                (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    ((dirty shr 6) and 0xe000) or (dirty and 0x70000) or (shifted and 0x380000)
            )
            composer.endReplaceGroup()
        } else if (kind is be1) {
            composer.startReplaceGroup(-1293010254)
            // chartModifier is wrapped before the call, and its change bits are not passed on.
            val limitedModifier = q7b.b(chartModifier, 0.0f, 250.0f, 1)
            val shifted = dirty shr 3
            ye1.d(
                values, colors, padding, thickness, limitedModifier, modifier, onSelect, composer,
                (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (dirty and 0x70000) or (shifted and 0x380000)
            )
            composer.endReplaceGroup()
        } else {
            if (kind !is de1) {
                // Any kind other than ee1, ae1, be1 or de1 throws.
                throw WhenHelpers.noBranch(235360402, composer, false)
            }
            composer.startReplaceGroup(235397255)
            val style = ce1.Double
            val shifted = dirty shr 3
            d3d.h(
                values, colors, padding, thickness, chartModifier, 0.0f, 0.0f, onSelect, composer,
                (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0x70000) or (0xe000000 and (dirty shl 3))
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.d = tr2(values, kind, colors, padding, thickness, modifier, chartModifier, onSelect, changed, 1.toByte())
}

// filterValueItems: the VALUE items of a member list; nothing calls it; no build file declares hv5, ul9 or rw5
public fun hv5.filterValueItems(): ArrayList<Any?> {
    // Every element must be an ul9, or the cast throws.
    return (b() as Iterable<*>).filterTo(ArrayList()) { (it as ul9).u() == rw5.VALUE }
}

// hasNavigableState: nothing calls it; no build file declares isa, ssa or hsa
public fun isa.hasNavigableState(): Boolean {
    val config = d
    val value = config.g(ssa.s)
    return value != nad.i &&
        (config.b(hsa.g) || config.b(hsa.h))
}

// hasContextParameter: whether a constructor takes the class xu5 names; nothing calls it; no build file declares xu5
// Whether any parameter type of this constructor has the class name held by xu5.a.a.a.
public fun Constructor<*>.hasContextParameter(): Boolean =
    parameterTypes.any {
        it.name == xu5.a.a.a
    }
