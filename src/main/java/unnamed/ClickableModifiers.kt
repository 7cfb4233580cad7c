package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The clickable modifier (see Clickables) in the two call forms of MiscUtils. */
object ClickableModifiers {
    @JvmStatic
    @JvmName("clickable") // Role is a value class: without it the JVM name is mangled and Java can't call it
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults)

    /** With an interaction source and indication; bits 4, 8 and 16 of [defaults] leave enabled, the label and the role at their defaults. */
    @JvmStatic
    @JvmName("clickableWithInteraction")
    fun clickableWithInteraction(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
                                 enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): Modifier =
        Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, defaults)
}
