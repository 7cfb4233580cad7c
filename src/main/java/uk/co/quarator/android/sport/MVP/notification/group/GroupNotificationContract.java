package uk.co.quarator.android.sport.MVP.notification.group;

import java.util.List;

/** The group alert settings screen: a group's title over the names of its entries. */
public interface GroupNotificationContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showTitle(String title);

        void showEntries(List<String> entryNames);
    }

    interface Presenter {
        /** Shows the group on the view, once the view is ready. */
        void start();
    }
}
