package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Draws one topic of a notification topic list (ItemsLambda2 kind 0, the topic at an index) the way
 * the list's other kinds draw theirs: through the list scope's renderContent.
 */
public final class ViewRefresher {
    private ViewRefresher() {
    }

    public static void showTopic(Topic2 topic, NotificationBuilderHelper scope, Composer composer, int changed) {
        scope.renderContent(topic, composer, changed);
    }
}
