/*
 * Holds the data list and notification menu group of a successful notification-settings view
 * state, with value equality, hashing and text over both fields.
 */
package unnamed;

import java.util.ArrayList;

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;

public final class ManageNotificationViewSuccessState extends ManageNotificationViewState {
    public final ArrayList data;
    public final NotificationMenuGroup notificationMenuGroup;

    public ManageNotificationViewSuccessState(ArrayList data, NotificationMenuGroup notificationMenuGroup) {
        this.data = data;
        this.notificationMenuGroup = notificationMenuGroup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ManageNotificationViewSuccessState) {
                ManageNotificationViewSuccessState other = (ManageNotificationViewSuccessState) o;
                // Both fields are dereferenced without a null check, so a null field in this
                // instance throws NullPointerException.
                if (data.equals(other.data) && notificationMenuGroup.equals(other.notificationMenuGroup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * data hash + group hash: data hash 2 and group hash 5 give 67. Equal states
        // hash alike because equals compares the same two fields.
        return notificationMenuGroup.hashCode() + (data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ManageNotificationViewSuccessState(data=" + data + ", notificationMenuGroup=" + notificationMenuGroup + ")";
    }
}
