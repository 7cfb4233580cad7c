package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bottom navigation's tabs by position, with Shorts shown (the tab list of ValueMapper2 kind
 * 20: Home, Shorts, My Sport, Scores, All Sport). A Java enum so that Java callers read its
 * {@code entries} as a field.
 */
public enum TabKind {
    HOME,
    SHORTS,
    MY_SPORT,
    SCORES,
    ALL_SPORT;

    public static final List<TabKind> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
