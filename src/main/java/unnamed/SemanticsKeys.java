package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

/**
 * The Compose semantics keys the app's composables set and read, under the names their callers use
 * (SemanticsProperties of compose-ui).
 */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final SemanticsPropertyKey<Unit> headingKey = SemanticsProperties.INSTANCE.getHeading();

    public static final SemanticsPropertyKey<Unit> hiddenKey = SemanticsProperties.INSTANCE.getHideFromAccessibility();

    public static final SemanticsPropertyKey<Unit> disabledKey = SemanticsProperties.INSTANCE.getDisabled();

    public static final SemanticsPropertyKey<ProgressBarRangeInfo> progressBarRange =
            SemanticsProperties.INSTANCE.getProgressBarRangeInfo();

    /**
     * The Unit-valued marker that ValueMapper2 kind 6 sets and MiscUtils.hasMarkerProperty looks for. Which
     * key it is is not shown: the selectable-group marker, the one Unit key a container sets for itself.
     */
    public static final SemanticsPropertyKey<Unit> markerKey = SemanticsProperties.INSTANCE.getSelectableGroup();

    public static final SemanticsPropertyKey<Unit> marker = markerKey;

    /**
     * The title QueryLambda kinds 0, 9 and 22 set from their text (kind 22 with traversal index 0):
     * Compose's pane title, the one String title key.
     */
    public static final SemanticsPropertyKey<String> title = SemanticsProperties.INSTANCE.getPaneTitle();

    /**
     * The Unit-valued key QueryLambda kind 0 sets beside the pane title (its value is
     * SemanticsAction(), Unit). Which key it is is not shown: the dialog marker, which Compose's
     * titled panes (dialogs) set with their pane title.
     */
    public static final SemanticsPropertyKey<Unit> action = SemanticsProperties.INSTANCE.getIsDialog();
}
