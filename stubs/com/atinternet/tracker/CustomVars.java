/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

/** The custom variables a screen sends with its view. */
public final class CustomVars {

    final List<CustomVar> vars = new ArrayList<>();

    public CustomVar add(int index, String value, CustomVar.CustomVarType type) {
        CustomVar customVar = new CustomVar(index, value, type);
        vars.add(customVar);
        return customVar;
    }
}
