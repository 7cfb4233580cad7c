package uk.co.quarator.android.sport.childbrowser;

import java.util.ArrayList;
import java.util.List;

/**
 * The links the in-app browser hands back to the screen that opened it instead of loading them
 * itself. Each entry is a URL prefix, with the prefix the app opens it under (the same prefix when
 * none is given).
 */
public final class UrlWhitelist {
    private final List<String[]> entries = new ArrayList<>();

    void add(String prefix, String appPrefix) {
        entries.add(new String[] { prefix, appPrefix == null ? prefix : appPrefix });
    }

    /** Whether the URL starts with one of the whitelisted prefixes. */
    public boolean contains(String url) {
        return find(url) != null;
    }

    /** The URL under its app prefix when it is whitelisted, else the URL as given. */
    public String resolve(String url) {
        String[] entry = find(url);
        return entry == null ? url : entry[1] + url.substring(entry[0].length());
    }

    private String[] find(String url) {
        if (url == null) {
            return null;
        }
        for (String[] entry : entries) {
            if (url.startsWith(entry[0])) {
                return entry;
            }
        }
        return null;
    }
}
