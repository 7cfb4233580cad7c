/*
 * Handles a click in one of three ways, chosen by `kind`, after casting the three untyped
 * constructor arguments to the types that way needs. Kinds 0 and 1 flip the expanded or selected
 * flag of a TopicState, and any other kind sets an animated icon and passes the item to a
 * callback.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView

class ToggleClickListener(
    val target: Any,
    val item: Any,
    val callbacks: Any,
    val kind: Byte
): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0.toByte() -> {
                // Kinds 0 and 1 write the new state first, then refresh the holder, then notify
                // the callback, so both see the toggled value.
                val vm = target as TopicState
                val holder = item as ActionViewHolder
                val itemCallbacks = callbacks as ItemCallbacks<TopicState>

                val boolValue = false
                // A null flag counts as false, so the first click on an unset state sets it to
                // true.
                val expandedValue: Boolean = vm.isExpanded ?: boolValue
                val toggled: Boolean = !expandedValue

                vm.isExpanded = toggled

                holder.updateExpanded(vm)
                itemCallbacks.expandCallback.invoke(vm)
            }

            1.toByte() -> {
                val vm = target as TopicState
                val holder = item as ActionViewHolder
                val itemCallbacks = callbacks as ItemCallbacks<TopicState>

                val flag = false
                val selectedValue: Boolean = vm.isSelected ?: flag
                val s1 = !selectedValue

                vm.isSelected = s1
                holder.updateSelected(vm)
                itemCallbacks.selectCallback.invoke(vm)
            }

            else -> {
                val holder = target as IconViewHolder
                val itemData = item as TitledContent
                var callback = callbacks as (TitledContent) -> Unit

                val iconView = holder.iconView as ImageView
                val image = itemData.image

                // Ordinal 1 also gives haptic feedback, and any ordinal other than 0 or 1 returns
                // early, leaving the icon unchanged and the callback unnotified.
                val image1 = when (image.ordinal) {
                    0 -> {
                        2131231135
                    }

                    1 -> {
                        iconView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        2131231134
                    }

                    else -> {
                        Branches.unmatched()
                        return
                    }
                }
                iconView.setImageResource(image1)
                (iconView.drawable as Animatable).start()
                callback.invoke(itemData)
            }
        }
    }
}
