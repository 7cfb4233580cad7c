package unnamed;

/**
 * What the alert settings view shows: its states extend this class.
 */
public abstract class ManageNotificationViewState {
}
