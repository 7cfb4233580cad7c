package uk.co.quarator.android.sport;

/**
 * Where an older start of the app came from, as the key of its StartData; the value then holds
 * what to open.
 */
public final class StartSource {
    /** A tap on a home-screen widget; the value is the article's address. */
    public static final String WIDGET = "widget";

    private StartSource() {
    }
}
