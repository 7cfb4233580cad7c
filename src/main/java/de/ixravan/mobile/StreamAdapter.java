package de.ixravan.mobile;

/**
 * What a measured stream reads from the player on each sample (SpringStreamTracker implements
 * it): position and duration in seconds, the video size, and the player and screen information.
 */
public interface StreamAdapter {

    Meta getMeta();

    int getPosition();

    int getDuration();

    int getWidth();

    int getHeight();

    /** Player and screen information sent with each stream request. */
    interface Meta {
        String getPlayerName();

        String getPlayerVersion();

        int getScreenWidth();

        int getScreenHeight();
    }
}
