/*
 * Draws one team's score line as a single horizontal layout node holding an optional secondary
 * text and then the main score text, both styled from the current typography and color scheme. The
 * secondary text appears only when home is non-null and the status is ResultedStatus or
 * CompletedStatus. The score is set in medium weight only when that status holds and homeWinner is
 * Win.Win. Change bits decide whether the body runs at all, and the restart scope reruns the call
 * with the same arguments on recomposition.
 */
@file:JvmName("ComposeUiUtils")

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.platform.testTag
import unnamed.TeamResult as Win
import unnamed.NullableWrapper as ScoreStatus

// The first commit's merged holder ComposeUiUtils, with the one role the build calls: renderScoreRow, a team's
// score row in MiscUtils5.textHeader (its result is a TeamResult, the fixture's status the NullableWrapper the
// header hands on). Its library copies are set aside in ComposeUiUtils.library.kt, its app composables nothing
// calls in ComposeUiUtils.roles.kt (src/excluded/java/unnamed).

fun renderScoreRow(
    home: String?,
    awayScore: String,
    homeWinner: Win,
    awayWinner: ScoreStatus?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    var showHome: String? = home
    val completed = CompletedStatus
    val resulted = ResultedStatus
    composer.startRestartGroup(1412384613)
    // Each parameter has three change bits; when the caller left them zero the composer is asked,
    // recording 4, 32, 256 or 2048 for changed and 2, 16, 128 or 1024 for unchanged, and bit
    // 0x1000 switches awayWinner to identity comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(home)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(awayScore)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(homeWinner.ordinal)) 256 else 128)
    }
    val dirty2 = (
        if ((changed and 0xc00) == 0) {
            dirty or (if (if ((changed and 0x1000) == 0) composer.changed(awayWinner) else composer.changedInstance(awayWinner)) 2048 else 1024)
        } else {
            dirty
        }
        ) or 0x6000
    val resultModifier: Modifier?
    if (composer.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
        val alignment = Alignment.CenterVertically
        val measurePolicy = RowMeasures.policy(Arrangement.Start, alignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val rounding = Modifier
        val materialized = composer.materialize(rounding)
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
        // The secondary score is only shown for these two statuses
        if (home == null || awayWinner != resulted && awayWinner != completed) {
            showHome = null
        }
        if (showHome == null) {
            // The two branches use different group keys, so switching between them replaces the
            // group instead of misreading its slots.
            composer.startReplaceGroup(-835473277)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-835473276)
            composer.consume(SpacingLocals.LOCAL) as Spacing
            val secondaryModifier = Paddings.padding(rounding, 0.0f, 0.0f, 16.0f, 0.0f, 11).testTag("secondaryScore")
            val secondaryStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyLarge
            TextComposables.text(
                showHome, secondaryModifier, (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, secondaryStyle, composer, 0, 0, 131064,
            )
            composer.endReplaceGroup()
        }
        val scoreStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).headlineMedium
        val scoreColor = (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurface.value.toLong()
        val fontWeight = FontWeight.Medium
        // (dirty2 shr 3) and 0xe shifts awayScore's bits into the text's first slot without the
        // force bit, so an unchanged score lets the text skip as well.
        TextComposables.text(
            awayScore, null, scoreColor, 0L,
            if (awayWinner != completed && awayWinner != resulted || homeWinner != Win.Win) null else fontWeight,
            0L, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, dirty2 shr 3 and 0xe, 0, 131002,
        )
        composer.endNode()
        resultModifier = rounding
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the caller's original changed bits, so recomposition reruns
        // with the same inputs.
        scope.updateScope(ScoreRowRestart(home, awayScore, homeWinner, awayWinner, resultModifier, changed, 5.toByte()))
    }
}

