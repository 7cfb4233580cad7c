/*
 * Shows followed topics in a RecyclerView, rendering the items list, which starts empty and is
 * replaced by callers. onCreateViewHolder inflates one following_topic_item row, looks up each
 * required child view and wraps them in a ViewGroupHolder, a TopicViewHolder and an
 * IconViewHolder. onBindViewHolder then binds a FollowingTopicData through the holder's viewBinder
 * using the adapter's imageLoader. It also sets up touch handling and accessibility text on the
 * row's image.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final TopicItemHandler clickListener;
    public final TopicItemHandler imageLoader;
    /**
     * Public and mutable; getItemCount and onBindViewHolder read whatever list it holds at call
     * time.
     */
    public List items;
    public SwitchLambda callback;

    public ItemAdapter(TopicItemHandler imageLoader, TopicItemHandler clickListener) {
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * The settings panel's list (TaggedHolder2 kind 10) builds its adapter with no handlers: nothing
     * in the tree hands it a loader or click listener, so rows bind without them.
     */
    public ItemAdapter() {
        this(null, null);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        String[] labelParts = new String[3];
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        FollowingTopicData item = (FollowingTopicData) this.items.get(position);
        // The imageLoader is read from the holder's adapter, and it is null when the no-argument
        // constructor was used.
        topicHolder.viewBinder.bind(item, topicHolder.adapter.imageLoader);
        ViewGroupHolder binding = topicHolder.binding;
        ImageView imageView = binding.imageView;
        // A fresh touch listener built from the adapter and this holder replaces any earlier one
        // on each bind.
        imageView.setOnTouchListener(new ViewTouchListener(topicHolder.adapter, topicHolder));
        String title = item.getTitle();
        String subtitle = item.getDescription();
        String string = ((ConstraintLayout) binding.root).getContext().getString(R.string.edit_topics_reorder_handle);
        // The image's content description is the reorder-handle string, a space, then the title.
        imageView.setContentDescription(string + " " + title);
        labelParts[0] = ((ConstraintLayout) binding.root).getContext().getString(R.string.edit_topics_followed_topic);
        labelParts[1] = title;
        labelParts[2] = subtitle;
        // The label joins the followed-topic string, the title and the description with single
        // spaces, and the -1 limit means no truncation. For title News and description Daily this
        // yields the followed-topic text followed by News Daily.
        Views.applyAccessibility(imageView, new AccessibilityLabel(CollectionsKt.joinToString(ArraysKt.asList(labelParts), " ", "", "", -1, "...", null), (byte) 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.following_topic_item, parent, false);
        // i tracks the ID being looked up, so the failure message names the first missing view.
        int i = R.id.following_item_image_divider_icon_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.following_item_image_divider_icon_view);
        if (imageView != null) {
            i = R.id.following_item_image_divider_view;
            View viewFindView = ViewBindings.findChildViewById(viewInflate, R.id.following_item_image_divider_view);
            if (viewFindView != null) {
                i = R.id.following_item_stream_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.following_item_stream_name);
                if (textView != null) {
                    i = R.id.following_item_stream_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.following_item_stream_title);
                    if (textView2 != null) {
                        i = R.id.up_next_holder;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.up_next_holder);
                        if (constraintLayout != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                            i = R.id.up_next_topic_chevron;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.up_next_topic_chevron);
                            if (imageView2 != null) {
                                ViewGroupHolder viewGroupHolder = new ViewGroupHolder(constraintLayout2, imageView, viewFindView, textView, textView2, constraintLayout, imageView2);
                                // The IconViewHolder reuses the up_next_holder layout, the stream
                                // name and title views and the divider icon, plus a SwitchLambda
                                // of kind 26 over the binding.
                                return new TopicViewHolder(this, viewGroupHolder,
                                        new IconViewHolder(constraintLayout, textView, imageView, textView2, new SwitchLambda(viewGroupHolder, (byte) 26), (byte) 8));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; fail receives the missing view's resource name.
        NullErrors.INSTANCE.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
