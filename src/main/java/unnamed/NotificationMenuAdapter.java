/*
 * RecyclerView adapter for one notification menu section: an optional header showing the section
 * name and one row per child of the section. Rows for NotificationMenuTopic children call
 * onTopicClick and rows for NotificationMenuGroup children call onGroupClick, each listener
 * holding its clicked child. The three-argument constructor configures both header and item
 * layouts, the four-argument one only the item layout. The holder factories inflate a layout, look
 * up each required child view and fail through BindingErrors.throwMissing naming the first missing
 * ID.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import java.util.List;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuSection;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic;

public final class NotificationMenuAdapter extends AbstractAdapter {
    public final NotificationMenuSection section;
    public final Function1 onTopicClick;
    public final Function1 onGroupClick;

    public NotificationMenuAdapter(NotificationMenuSection section, Function1 onTopicClick, Function1 onGroupClick) {
        super(new AdapterConfig(headerAndItems()));
        this.section = section;
        this.onTopicClick = onTopicClick;
        this.onGroupClick = onGroupClick;
    }

    @Override
    public final int getItemCount() {
        // Null children count as zero rows.
        List<NotificationMenuEntry> children = this.section.getChildren();
        return children == null ? 0 : children.size();
    }

    /**
     * Builds the header holder from notification_menu_header. missingId always names the view
     * being looked up, so a found title with an absent icon reports notification_menu_icon.
     */
    @Override
    public final ViewHolder onCreateTopicViewHolder(View view) {
        ViewGroup parent = (ViewGroup) view;
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_menu_header, parent, false);
        int missingId = R.id.notification_menu_title;
        TextView title = (TextView) ViewLookup.findChild(root, R.id.notification_menu_title);
        if (title != null) {
            missingId = R.id.notification_menu_icon;
            ImageView icon = (ImageView) ViewLookup.findChild(root, R.id.notification_menu_icon);
            if (icon != null) {
                ViewGroupHolder binding = new ViewGroupHolder((LinearLayout) root, title, icon, (byte) 5);
                return new LinearViewHolder(binding);
            }
        }

        // Reached only when a lookup fails; the null return applies only if throwMissing returns.
        BindingErrors.throwMissing("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Builds the row holder from notification_menu_item, checking image, title, click target and
     * icon in that order; the image is only checked for presence and is not passed to the binding.
     */
    @Override
    public final ViewHolder onCreateGroupViewHolder(View view) {
        ViewGroup parent = (ViewGroup) view;
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_menu_item, parent, false);
        int missingId = R.id.notification_menu_item_image;
        if ((ImageView) ViewLookup.findChild(root, R.id.notification_menu_item_image) != null) {
            missingId = R.id.notification_menu_item_title;
            TextView title = (TextView) ViewLookup.findChild(root, R.id.notification_menu_item_title);
            if (title != null) {
                missingId = R.id.notification_menu_item_click;
                View innerView = ViewLookup.findChild(root, R.id.notification_menu_item_click);
                if (innerView != null) {
                    missingId = R.id.notification_menu_icon;
                    ImageView icon = (ImageView) ViewLookup.findChild(root, R.id.notification_menu_icon);
                    if (icon != null) {
                        ViewGroupHolder binding = new ViewGroupHolder((ConstraintLayout) root, title, innerView, icon);
                        return new TopicViewHolder(binding);
                    }
                }
            }
        }

        BindingErrors.throwMissing("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Fills the header title with the section name.
     */
    @Override
    public final void onBindGroupViewHolder(ViewHolder viewHolder) {
        LinearViewHolder headerHolder;
        if (viewHolder instanceof LinearViewHolder) {
            headerHolder = (LinearViewHolder) viewHolder;
        } else {
            headerHolder = null;
        }

        // Other holder types are left untouched. The header's image is hidden.
        if (headerHolder != null) {
            ViewGroupHolder binding = headerHolder.binding;
            ((ImageView) binding.secondaryView).setVisibility(View.GONE);
            ((TextView) binding.primaryView).setText(this.section.getName());
        }
    }

    /**
     * Binds the child at position; if children is null, or the holder is not a TopicViewHolder,
     * nothing is bound.
     */
    @Override
    public final void onBindItemViewHolder(ViewHolder viewHolder, int position) {
        List<NotificationMenuEntry> children = this.section.getChildren();
        TopicViewHolder topicHolder = null;
        NotificationMenuEntry child;
        if (children != null) {
            // position must lie within the children list, otherwise List.get throws.
            child = children.get(position);
        } else {
            child = null;
        }

        if (viewHolder instanceof TopicViewHolder) {
            topicHolder = (TopicViewHolder) viewHolder;
        }

        if (child instanceof NotificationMenuTopic) {
            if (topicHolder != null) {
                NotificationMenuTopic topic = (NotificationMenuTopic) child;
                // The name goes both to the holder's applyName and directly to topicText.
                topicHolder.applyName(topic.getName());
                ViewGroupHolder binding = topicHolder.binding;
                binding.topicText.setText(topic.getName());
                // Each bind installs a new listener holding this row's topic, replacing any
                // listener from an earlier bind of the same holder.
                binding.clickTarget.setOnClickListener(new TopicClickListener(this.onTopicClick, topic, (byte) 1));
                return;
            }
        } else if (child instanceof NotificationMenuGroup && topicHolder != null) {
            NotificationMenuGroup group = (NotificationMenuGroup) child;
            topicHolder.applyName(group.getName());
            ViewGroupHolder binding = topicHolder.binding;
            binding.topicText.setText(group.getName());
            binding.clickTarget.setOnClickListener(new ClickListener(this.onGroupClick, group, (byte) 0));
        }
    }

    /**
     * flags is not used; this variant has no header layout.
     */
    public NotificationMenuAdapter(NotificationMenuSection section, Function1 onTopicClick, Function1 onGroupClick, int flags) {
        super(new AdapterConfig(itemsOnly()));
        this.section = section;
        this.onTopicClick = onTopicClick;
        this.onGroupClick = onGroupClick;
    }

    // The constructors' configs (Java 17 runs nothing before super()).
    private static AdapterConfig headerAndItems() {
        // Config naming both header and item layouts, for the three-argument constructor.
        AdapterConfig config = new AdapterConfig();
        config.headerLayoutId = R.layout.notification_menu_header;
        config.itemLayoutId = R.layout.notification_menu_item;
        return config;
    }

    /**
     * Config with only an item layout, for the four-argument constructor.
     */
    private static AdapterConfig itemsOnly() {
        AdapterConfig config = new AdapterConfig();
        config.itemLayoutId = R.layout.notification_menu_item;
        return config;
    }
}
