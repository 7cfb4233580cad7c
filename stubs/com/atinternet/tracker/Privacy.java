/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

/** The visitor's consent: while opted out, a tracker sends only when told to send anyway. */
public final class Privacy {

    private static boolean optedOut;

    private Privacy() {
    }

    public static void setVisitorOptIn() {
        optedOut = false;
    }

    public static void setVisitorOptOut() {
        optedOut = true;
    }

    public static boolean isVisitorOptedOut() {
        return optedOut;
    }
}
