package uk.co.quarator.cast;

/**
 * How cast media plays: a live stream, which can only be stopped, or an on-demand item.
 */
public enum PlaybackType {
    LIVE,
    ON_DEMAND
}
