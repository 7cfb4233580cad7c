// App roles of unnamed.ResultUtils set aside from it; not built. Nothing in the build calls them (the build calls only
// showBasic and showFull, written in ResultUtils.kt), and each needs types no file declares, named per block. The library
// copies are in ResultUtils.library.kt.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.ui.layout.MeasurePolicy as uv6
import android.content.res.Configuration

// TintedIconButton: a tinted icon button; its one caller is PromoScreen below: needs an h on tj5 (the icon button) and a
// j74 restart lambda of its arguments (the build's tj5 and j74 have neither)
fun TintedIconButton(onClick: (() -> Unit)?, tint: Long, modifier: ab7?, composer: nr4, changed: Int) {
    composer.startRestartGroup(1563281869)
    var dirty: Int
    // A slot is filled from composer only when the caller passed it as 0. A nonzero slot from the
    // caller is kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(tint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // This uses the same slot test as the other functions, over bit 0 and three slots. 146 is
    // 0x92.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        tj5.h(
            onClick, modifier, false, null, null, ComposableLambdas.remember(511571695, s00(10.toByte(), tint), composer), composer,
            (dirty and 0xe) or 0x180000 or ((dirty shr 3) and 0x70), 60
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = j74(onClick, tint, modifier, changed)
    }
}

// PromoScreen: a full-screen promo with a close button, an icon row and two buttons: nothing in the tree calls it; needs
// pz2, dzb (its metrics), se2, t01, pu4 and mp1 (none in the tree), members the build's nj2 (D), nu4 (e), vc1 (G) and id9 (h)
// lack, and a qpc restart lambda of its arguments
fun PromoScreen(
    title: String?,
    subtitle: String?,
    label: String?,
    checked: Boolean,
    onClose: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onShown: () -> Unit,
    composer: nr4,
    changed: Int
) {
    composer.startRestartGroup(1970864698)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
        (if (composer.changed(label)) 256 else 128) or (if (composer.changed(checked)) 2048 else 1024) or
        (if (composer.changedInstance(onClose)) 16384 else 8192) or (if (composer.changedInstance(onPrimary)) 131072 else 65536) or
        (if (composer.changedInstance(onSecondary)) 1048576 else 524288) or (if (composer.changedInstance(onShown)) 8388608 else 4194304)
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        val horizontalPadding = pz2.o(2131165304, composer)
        val iconSize = pz2.o(2131165303, composer)
        val configuration = composer.consume(yo.a) as Configuration
        val density = nj2.D(composer)
        val metrics = dzb(density, configuration, horizontalPadding)
        val key = Unit
        // Mask 0x1c00000 is onShown's three-bit slot, which holds 8388608 when composer.h(onShown)
        // was true. In that case the stored effect is rebuilt around the new callback. Otherwise
        // the value from composer.L() is reused.
        val invalid = (dirty and 0x1c00000) == 8388608
        var effect: Any? = composer.rememberedValue()
        if (invalid || effect === nr4.Empty) {
            effect = se2(onShown, null, 4.toByte())
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        c41.O(composer, key, effect as Function2<Any?, Any?, Any?>)
        val modifier = xa7
        val rootModifier = ie8.L(q7b.d(modifier, 1.0f), ie8.G(composer), true)
        val boxPolicy = o01.c(if (metrics.c) b15.i else b15.w, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = b56.t0
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = g64.H
        ComposeNodeOps.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = g64.w
        ComposeNodeOps.set(composer, locals, setLocals)
        val setKeyHash = g64.I
        ComposeNodeOps.set(composer, keyHash, setKeyHash)
        ComposeNodeOps.applyKeyHash(composer)
        val setModifier = g64.v
        ComposeNodeOps.set(composer, materialized, setModifier)
        val boxScope = t01.a
        pu4.a(0, 0, composer, boxScope.b(modifier))
        val localColors = ColorSchemeLocals.LocalColorScheme
        val iconTint = (composer.consume(localColors) as mp1).q
        val topModifier = vc1.I(boxScope.a(modifier, b15.e), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val insets = nu4.e
        // Shifting right by 12 moves onClose's slot, bits 13 to 15, down to bits 1 to 3, which is
        // the first slot of TintedIconButton.
        TintedIconButton(
            onClose, iconTint, vc1.G(nu4.O(topModifier, insets), horizontalPadding, 0.0f, 2), composer,
            (dirty shr 12) and 0xe
        )
        val columnModifier = vc1.I(
            vc1.G(nu4.O(q7b.d(modifier, 1.0f), insets), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, metrics.e, 7
        )
        val horizontalAlignment = b15.P
        val columnPolicy = aq1.a(d70.c, horizontalAlignment, composer, 48)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, columnPolicy, setMeasurePolicy)
        ComposeNodeOps.set(composer, columnLocals, setLocals)
        tl1.q(columnKeyHash, composer, setKeyHash, composer)
        ComposeNodeOps.set(composer, columnMaterialized, setModifier)
        val rowModifier = vc1.I(q7b.e(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13)
        val verticalAlignment = b15.M
        val rowPolicy = w2a.a(d70.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, rowPolicy, setMeasurePolicy)
        ComposeNodeOps.set(composer, rowLocals, setLocals)
        tl1.q(rowKeyHash, composer, setKeyHash, composer)
        ComposeNodeOps.set(composer, rowMaterialized, setModifier)
        bi9.b(composer, y2a.a(1.0f))
        val painter = Painters.painterResource(2131230957, 0, composer)
        val description = StringResourceReader.read(2131951795, composer)
        val imageTint = (composer.consume(localColors) as mp1).q
        q75.b(painter, description, q7b.f(modifier, iconSize), imageTint, composer, 8, 0)
        bi9.b(composer, y2a.a(1.0f))
        composer.endNode()
        bi9.b(composer, q7b.f(modifier, metrics.f))
        // Moves the onPrimary and onSecondary slots up by two positions to match their places in
        // the id9.h argument list. onPrimary's bits 0x70000 become 0x1c00000 and onSecondary's
        // bits 0x380000 become 0xe000000. The mask 0x1ffe passes title, subtitle, label and
        // checked through unchanged.
        val shifted = dirty shl 6
        id9.h(
            title, subtitle, label, checked, density, metrics.a, metrics.b, onPrimary, onSecondary, metrics.d, composer,
            (dirty and 0x1ffe) or (shifted and 0x1c00000) or (shifted and 0xe000000)
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = qpc(title, subtitle, label, checked, onClose, onPrimary, onSecondary, onShown, changed)
    }
}

// BillboardPromoText: a billboard promo's badge, text and subtext: nothing in the tree calls it; needs zcc, b70, x7c and gr1
// (none in the tree), the badge row fc9.d and the text styles nad.r, nad.o and nad.u in the shapes it reads (the build's
// differ), and a cv0 restart lambda of its arguments
fun BillboardPromoText(badge: zcc?, badgeText: String?, text: String, subText: String?, composer: nr4, changed: Int) {
    composer.startRestartGroup(128485874)
    val dirty = changed or (if (composer.changed(badge)) 4 else 2) or (if (composer.changed(badgeText)) 32 else 16) or
        (if (composer.changed(text)) 256 else 128) or (if (composer.changed(subText)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        nad.t(composer)
        val columnPolicy = aq1.a(b70(16.0f, true, n10(10.toByte())), b15.O, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val modifier = xa7
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, columnPolicy, g64.H)
        ComposeNodeOps.set(composer, locals, g64.w)
        ComposeNodeOps.set(composer, keyHash, g64.I)
        ComposeNodeOps.applyKeyHash(composer)
        ComposeNodeOps.set(composer, materialized, g64.v)
        // The badge is skipped only when both badge and badgeText are null.
        if (badge == null && badgeText == null) {
            composer.startReplaceGroup(139381958)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(139270482)
            // Mask 0x7e forwards the badge and badgeText slots unchanged.
            fc9.d(badge, badgeText, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        }
        val textStyle = nad.r(composer).b.i
        x7c.b(
            text, null, nad.o(composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer,
            (dirty shr 6) and 0xe, 0, 131066
        )
        if (subText == null) {
            composer.startReplaceGroup(139599236)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(139599237)
            val subTextModifier = gr1.P(modifier, "BillboardPromoSubText")
            val subTextStyle = nad.u(composer).j
            x7c.b(
                subText, subTextModifier, nad.o(composer).s, 0L, null, 0L, null, 0L, 2, false, 3, 0, null,
                subTextStyle, composer, 0, 24960, 110584
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = cv0(badge, badgeText, text, subText, changed)
    }
}

// buildLayout: a helper whose library the tree does not show (a first item, its b, and the rest; overrides end in WarningLog.b()):
// nothing in the tree calls it; needs e6b and f6b (none in the tree) and a b on the build's sl7
/**
 * items must be non-empty, or first() throws. A non-empty primary needs an f6b at index 0.
 * Non-empty overrides need a non-null first element and return null after WarningLog.b().
 */
fun buildLayout(items: List<*>, primary: List<*>, overrides: List<*>): e6b? {
  var merged: e6b?
  if (primary.size > 0) {
    primary[0] as f6b
    merged = e6b(
        (items.first() as sl7).b,
        items.first() as sl7,
        items.drop(1))
  } else {
    merged = null
  }
  if (merged == null) {
    merged = e6b(
        (items.first() as sl7).b,
        items.first() as sl7,
        items.drop(1))
  }

  if (overrides.size <= 0) {
    return merged
  }
  overrides[0]!!
  WarningLog.b()
  return null
}
