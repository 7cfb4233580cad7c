package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of a notification preference row: its root layout (the only view the row holder
 * reads).
 */
public final class NotificationItemBinding {
    public final ConstraintLayout root;

    public NotificationItemBinding(ConstraintLayout root) {
        this.root = root;
    }
}
