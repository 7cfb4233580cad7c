/*
 * Holds one onboarding topic row and switches it between a followed look and an unfollowed look.
 * bindActive and bindInactive mirror each other. Each sets the background and icon tints from
 * colour resources, the title's paint flags, the content description and the accessibility action
 * label. Each then writes the matching flags into the given TopicState2.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import java.util.WeakHashMap;

import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic;

public final class OnboardingTopicHolder extends ViewHolder
{
    public final OnboardingTopicsAdapter binder;
    public final OnboardingItemBinding binding;
    
    public OnboardingTopicHolder(final OnboardingTopicsAdapter binder, final OnboardingItemBinding binding) {
        // The binding's root becomes itemView, which both bind methods use for their context and
        // for the accessibility action.
        super(binding.root);
        this.binder = binder;
        this.binding = binding;
    }
    
    public final void bindActive(final ConstraintLayout constraintLayout, final ImageView imageView, final TextView textView, final TopicState2 topicState, final OnboardingTopic onboardingTopic) {
        final View rowView = this.itemView;
        final ColorStateList valueOf = ColorStateList.valueOf(rowView.getContext().getColor(R.color.onboarding_topic_followed_background));
        // Reads the shared static view map before the tint is changed.
        final WeakHashMap views = ViewRegistry.views;
        constraintLayout.setBackgroundTintList(valueOf);
        imageView.setImageTintList(ColorStateList.valueOf(rowView.getContext().getColor(R.color.onboarding_topic_followed_icon)));
        // Replaces all paint flags; bindInactive clears them with 0.
        textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The followed description is formatted with the topic title; bindInactive clears the
        // description and takes no topic at all.
        textView.setContentDescription(rowView.getContext().getString(R.string.onboarding_topic_followed_description, new Object[] { onboardingTopic.getTitle() }));
        final String string = rowView.getContext().getString(R.string.onboarding_topic_unfollow_action);
        string.getClass();
        // The action label names the opposite step: a followed row offers unfollow and an
        // unfollowed row offers follow.
        Accessibility.setActionDescription(rowView, string);
        final Boolean following = Boolean.TRUE;
        // selected and checked receive the same Boolean object, TRUE here and FALSE in
        // bindInactive, and the primitive followed flag is kept in step with them.
        topicState.selected = (topicState.checked = following);
        topicState.followed = true;
    }
    
    public final void bindInactive(final ConstraintLayout constraintLayout, final ImageView imageView, final TextView textView, final TopicState2 topicState) {
        final View rowView = this.itemView;
        final ColorStateList valueOf = ColorStateList.valueOf(rowView.getContext().getColor(R.color.onboarding_topic_background));
        // Reads the shared static view map before the tint is changed.
        final WeakHashMap views = ViewRegistry.views;
        constraintLayout.setBackgroundTintList(valueOf);
        imageView.setImageTintList(ColorStateList.valueOf(rowView.getContext().getColor(R.color.onboarding_topic_icon)));
        textView.setPaintFlags(0);
        textView.setContentDescription(null);
        final String string = rowView.getContext().getString(R.string.onboarding_topic_follow_action);
        string.getClass();
        Accessibility.setActionDescription(rowView, string);
        final Boolean following = Boolean.FALSE;
        // This resets the same three state flags that bindActive sets, so a recycled row carries
        // no followed state over.
        topicState.selected = (topicState.checked = following);
        topicState.followed = false;
    }
}
