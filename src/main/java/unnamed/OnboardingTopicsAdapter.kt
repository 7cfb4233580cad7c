/*
 * RecyclerView adapter that shows one tile per onboarding topic and pairs topics with itemStates
 * by position. onCreateViewHolder inflates the item layout, finds the icon and title views and
 * wraps them in a binding held by an OnboardingTopicHolder. onBindViewHolder sets the title, the
 * icon and a button accessibility role, and styles the tile as active or inactive from the item's
 * selected flag. It also installs a click listener that holds the same views, state and topic.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder3
import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic
import uk.co.quarator.android.sport.R
import unnamed.TopicState2 as TopicState
import unnamed.OnboardingItemBinding as ItemBinding
import unnamed.OnboardingTopicClickListener as TopicClickListener

class OnboardingTopicsAdapter(
    val topics: List<OnboardingTopic>,
    val itemStates: List<TopicState>,
    val callback: ActionDispatcher4
) : RecyclerAdapterBase() {

    /**
     * The count comes from itemStates, so topics needs at least as many entries, or
     * topics[position] throws during binding.
     */
    override fun getItemCount(): Int = itemStates.size

    override fun onBindViewHolder(holder: ViewHolder3, position: Int) {


        // Update the holder with the topic's properties
        (holder as OnboardingTopicHolder).apply {

            val topic = topics[position]
            val itemState = itemStates[position]
            val layout = binding.rootLayout as ConstraintLayout

            binding.titleView.text = topic.title

            // Uses the rectangle drawable when imagePicker returns null for the title.
            binding.iconView.setImageResource(topic.title.imagePicker() ?: R.drawable.personalisation_rectangle)

            Accessibility.setAccessibilityRole(
                itemView,
                itemView.context.getString(R.string.common_accessibility_role_button)
            )

            // Only a selected flag equal to true gives the active style. Any other value gives the
            // inactive style.
            if (itemState.selected == true) {
                bindActive(layout, binding.iconView, binding.titleView, itemState, topic)
            } else {
                bindInactive(layout, binding.iconView, binding.titleView, itemState)
            }

            // A new listener is set on every bind, replacing the one left by the row's previous
            // position.
            itemView.setOnClickListener(TopicClickListener(binding.titleView, this, layout, binding.iconView, itemState, topic, binder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder3 {
        // Inflate the client item layout xml for this ViewHolder
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.client_onboarding_item, parent, false)
        val layout = view as ConstraintLayout

        // Id reported if a required child view is missing
        var missingId = R.id.onboarding_topic_icon
        // missingId follows the lookups, icon first and then title, so the error names the first
        // view that is absent.
        val iconView = ViewLookup.findView(view, R.id.onboarding_topic_icon) as ImageView?
        if (iconView != null) {
            missingId = R.id.onboarding_topic_title
            val titleView = ViewLookup.findView(view, R.id.onboarding_topic_title) as TextView?
            if (titleView != null) {
                // Return the new ViewHolder
                return OnboardingTopicHolder(
                    this,
                    ItemBinding(layout, layout, iconView, titleView)
                )
            }
        }
        // Reached only when a child is absent; the error is raised.
        BindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Thrown if BindingErrors.raise returns, so the method never returns without a holder.
        throw IllegalStateException("Missing required view")
    }
}
