package uk.co.quarator.android.sport.feature.push;

/**
 * A visit to the alert screens: opened when the alert centre shows its list, closed when the user
 * leaves the alert tree. Nothing in this version reports on the visit, so it holds nothing.
 */
public class PushSession {
    public void open() {
    }

    public void close() {
    }
}
