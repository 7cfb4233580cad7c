package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

/**
 * Compose semantics properties (SemanticsPropertiesKt) set in the compiled form the app's semantics
 * blocks use: value classes (Role, LiveRegionMode) passed as their values.
 */
object SemanticsSetters {
    /** Roles by their value: Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7, Carousel 8. */
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel
    )

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** [setContentDescription] under the name other semantics blocks call. */
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }

    /** Live region by its value: Polite 0, Assertive 1. */
    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    /** The click action (and its label) that accessibility services perform. */
    @JvmStatic
    fun setClickAction(receiver: SemanticsPropertyReceiver, label: String?, action: (() -> Boolean)?) {
        receiver.onClick(label, action)
    }

    /** Marks the node as a heading (semantics { heading() }). */
    @JvmStatic
    fun markHeading(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    /** Marks the node clickable for accessibility services (a click action with no label of its own). */
    @JvmStatic
    fun setClickable(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(null, null)
    }

    /** The node's progress, [current] of 0 to 1. */
    @JvmStatic
    fun setProgress(receiver: SemanticsPropertyReceiver, current: Float) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(current, 0f..1f)
    }

    /**
     * The semantics an accessibility label starts from (ActionDispatcher4 kind 28): its view form
     * (AccessibilityLabel) adds a click action to the node, so the node is a button.
     */
    @JvmStatic
    fun applyDefaults(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    /** The label's [text] as the node's click action label, as the view form adds it. */
    @JvmStatic
    fun applyValue(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.onClick(text, null)
    }
}
