package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tabs of the edit-topics screen, in the order the pager shows them: the suggested topics,
 * then the followed ones. The tab strip's state handler looks a position up in {@link #entries}
 * and titles the tab by its ordinal. Java, as the handler reads {@code entries} as a field.
 * EditTopicsPresenter names it TopicsTab (its constants' names are the presenter's).
 */
public enum EditTopicsTab {
    Suggestions,
    FollowedTopics;

    public static final List<EditTopicsTab> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
