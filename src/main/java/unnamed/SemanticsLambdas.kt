package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks of the compiled composables, by kind: 0 sets the role of an ImageStyle
 * (MiscUtils4.withClickable; Compose's Role numbering, 0 Button to 6 DropdownList); 1 adds nothing
 * (SharedUtils' card merges its children's semantics with no property of its own).
 */
class SemanticsLambdas private constructor(
    private val value: Any?,
    private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    constructor(kind: Byte) : this(null, kind)

    constructor(style: ImageStyle, kind: Byte) : this(style as Any?, kind)

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 0) {
            when ((value as ImageStyle).role) {
                0 -> receiver.role = Role.Button
                1 -> receiver.role = Role.Checkbox
                2 -> receiver.role = Role.Switch
                3 -> receiver.role = Role.RadioButton
                4 -> receiver.role = Role.Tab
                5 -> receiver.role = Role.Image
                6 -> receiver.role = Role.DropdownList
            }
        }
    }
}
