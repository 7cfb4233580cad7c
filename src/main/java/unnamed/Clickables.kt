package unnamed

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose foundation's clickable modifier (ClickableKt) in the call forms the app's composables use;
 * a defaults mask keeps the masked arguments at clickable's defaults (enabled, no label, no role).
 */
object Clickables {
    /** Bits 1, 2 and 4 of defaults leave enabled, onClickLabel and role at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if ((defaults and 1) != 0) true else enabled,
            onClickLabel = if ((defaults and 2) != 0) null else onClickLabel,
            role = if ((defaults and 4) != 0) null else role,
            onClick = { onClick.invoke() },
        )

    /** With an interaction source and indication; bits 4, 8 and 16 of defaults leave enabled, onClickLabel and role at their defaults. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if ((defaults and 4) != 0) true else enabled,
        if ((defaults and 8) != 0) null else onClickLabel, if ((defaults and 16) != 0) null else role,
        onClick = { onClick.invoke() },
    )

    /** The same, for Java callers holding the role as a [RoleValue] (non-null, so that a Kotlin caller's null role takes the form above). */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: RoleValue, onClick: Function0<*>, defaults: Int,
    ): Modifier = clickable(modifier, interactionSource, indication, enabled, onClickLabel, role.role, onClick, defaults)

    /** The form called from a composable body with its composer; bit 4 leaves onClickLabel unset. */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, onClick: Function0<*>, role: Role?, onClickLabel: String?, composer: Composer, changed: Int, defaults: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, role = role, onClick = { onClick.invoke() })

    /**
     * The trailing slot of LabeledValueRow's title column: a trailing chevron (Material's auto-mirrored
     * KeyboardArrowRight, in the content colour). The original singleton's body is not shown.
     */
    @JvmField
    val trailingSlot: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1368607297, false, TrailingChevron())

    /** The trailing slot's body in the runtime's lambda form (composer, changed). */
    private class TrailingChevron : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                IconView.icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight, null,
                    Modifier, 0L, composer, 0, 8)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
