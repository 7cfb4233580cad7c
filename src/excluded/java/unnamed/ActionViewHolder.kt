/*
 * Binds a TopicState onto two controls of a list row: a text button that shows the subscription
 * state and an image button that shows the follow state. Each bind method reads the state's flags
 * and hides its control when the state does not apply. Otherwise it picks one of two looks and
 * sets the text or icon, the accessibility description, the label and the background tint. Both
 * methods use the topic title inside their content descriptions.
 */
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder3

class ActionViewHolder(
  val callbacks: ItemCallbacks,
  val binding: ActionBinding
) : ViewHolder3(binding.root as ConstraintLayout) {

    /**
     * Shows the button only for subscribable topics. Subscribed topics get the check icon on a
     * primary tint, and others get the add icon on an accent tint. Both branches set the same
     * group of properties, so a recycled holder takes the new look whichever branch ran before.
     */
    fun bindButton(state: TopicState) {
        val button = binding.button as AppCompatButton

        if (state.isSubscribable) {
            button.showView()

            // A null subscription flag counts as not subscribed, so an unknown state offers the
            // subscribe action.
            val isSubscribed = state.isSubscribed ?: false
            val label: String = state.title

            if (isSubscribed) {
                button.text = itemView.context.resources.getString(R.string.topic_subscribed)
                button.contentDescription =
                    itemView.context.getString(R.string.topic_subscribed_desc, label)
                button.setLabel(itemView.context.getString(R.string.ua_topic_unsubscribe_action))
                val subscribeImageDrawable = itemView.context.getDrawable(R.drawable.ic_check)
                // getDrawable can return null, and then the compound drawable keeps whatever it
                // held before.
                if (subscribeImageDrawable != null) {
                    subscribeImageDrawable.setTint(itemView.context.getColor(R.color.color_white))
                    button.setCompoundDrawablesWithIntrinsicBounds(
                        subscribeImageDrawable,
                        null,
                        null,
                        null
                    )
                }
                button.backgroundTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.color_primary))
            } else {
                button.text = itemView.context.resources.getString(R.string.topic_subscribe)
                button.contentDescription =
                    itemView.context.getString(R.string.topic_subscribe_desc, label)
                button.setLabel(itemView.context.getString(R.string.ua_topic_subscribe_action))
                val subscribeImageDrawable = itemView.context.getDrawable(R.drawable.ic_add_new)
                if (subscribeImageDrawable != null) {
                    subscribeImageDrawable.setTint(itemView.context.getColor(R.color.color_white))
                    button.setCompoundDrawablesWithIntrinsicBounds(
                        subscribeImageDrawable,
                        null,
                        null,
                        null
                    )
                }
                button.backgroundTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.color_accent))
            }
        } else {
            // Hiding leaves the text, icon and tint as they were. The next subscribable bind
            // overwrites them.
            button.hideView()
        }
    }

    /**
     * Shows the follow control only when the topic has at least one channel. A null or empty
     * channel list hides it and returns before any other property is set.
     */
    fun bindImageButton(
        state: TopicState
    ) {
        val imageButton = binding.imageButton as ImageButton

        if (state.channels.isNullOrEmpty()) {
            imageButton.hideView()
            return
        }

        imageButton.showView()

        // A null follow flag counts as not followed.
        val isFollowed = state.isFollowed ?: false
        val label: String = state.title

        // A followed topic gets the filled icon with a white filter on a primary background.
        // Otherwise it gets the outline icon with a primary-dark filter on an accent background.
        if (isFollowed) {
            imageButton.contentDescription = itemView.context.getString(R.string.topic_followed_desc, label)
            imageButton.setLabel(itemView.context.getString(R.string.unfollow_action))
            imageButton.setImageResource(R.drawable.ic_story_follow_filled)
            imageButton.setColorFilter(itemView.context.getColor(R.color.color_white))
            imageButton.backgroundTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.color_primary))
        } else {
            imageButton.contentDescription = itemView.context.getString(R.string.topic_follow_desc, label)
            imageButton.setLabel(itemView.context.getString(R.string.follow_action))
            imageButton.setImageResource(R.drawable.ic_story_follow)
            imageButton.setColorFilter(itemView.context.getColor(R.color.color_primary_dark))
            imageButton.backgroundTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.color_accent))
        }
    }
}
