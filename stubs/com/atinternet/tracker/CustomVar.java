/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

/** One custom variable of a screen. */
public final class CustomVar {

    /** Whether the variable belongs to the app (x) or to the screen (f). */
    public enum CustomVarType {
        App("x"),
        Screen("f");

        final String prefix;

        CustomVarType(String prefix) {
            this.prefix = prefix;
        }
    }

    final int index;
    final String value;
    final CustomVarType type;

    CustomVar(int index, String value, CustomVarType type) {
        this.index = index;
        this.value = value;
        this.type = type;
    }
}
