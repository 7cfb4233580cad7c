package uk.co.quarator.android.sport.MVP.notification.group;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationMenuEntry;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;

/**
 * Shows one alert group: its name (or its section's name when it has none) and the names of its
 * section's entries. It gives itself to the view, which starts it once it is ready.
 */
public final class GroupNotificationPresenter implements GroupNotificationContract.Presenter {
    private final GroupNotificationContract.View view;
    private final NotificationMenuGroup group;

    public GroupNotificationPresenter(GroupNotificationContract.View view, NotificationMenuGroup group) {
        this.view = view;
        this.group = group;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showTitle(group.getName() != null ? group.getName() : group.getSection().getName());
        List<String> names = new ArrayList<>();
        List<NotificationMenuEntry> children = group.getSection().getChildren();
        if (children != null) {
            for (NotificationMenuEntry entry : children) {
                names.add(entry.getName());
            }
        }
        view.showEntries(names);
    }
}
