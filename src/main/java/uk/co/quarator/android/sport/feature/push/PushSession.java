package uk.co.quarator.android.sport.feature.push;

/**
 * A visit to the alert screens: opened when the alert centre shows its list, closed when the user
 * leaves the alert tree.
 */
public class PushSession {
    private boolean open;

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
