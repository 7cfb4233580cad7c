/*
 * Plays several callback roles in one class: bundle restorer, RxJava Function and Predicate, and
 * deferred callback. The kind byte selects what apply and restoreState do. restoreState rebuilds
 * either a MediaGroupList, whose entries are restored one by one through MediaGroup.CREATOR, or a
 * single MediaGroup from flat bundle keys. test delegates to a shared matcher whatever the kind.
 * Static helpers return Android BlendMode and accessibility action constants, or cast or test an
 * object.
 */
package unnamed;

import android.graphics.BlendMode;
import android.net.Uri;
import android.net.ssl.EchConfigMismatchException;
import android.os.Bundle;
import android.util.CloseGuard;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;

import com.welredor.android.config.api.model.SdkConfiguration;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeFunction implements BundleRestorer, Function, Predicate, DeferredCallback {
    /**
     * Shared instances for kinds 0, 1 and 2. apply treats all three with its default branch,
     * returning OperationResult.Success.
     */
    public static final MultiTypeFunction FIRST = new MultiTypeFunction((byte) 0);
    public static final MultiTypeFunction SECOND = new MultiTypeFunction((byte) 1);
    public static final MultiTypeFunction THIRD = new MultiTypeFunction((byte) 2);

    // Selects which behaviour the shared methods perform.
    public final byte kind;

    /**
     * The tag is ignored, and the instance always gets kind 23.
     */
    public MultiTypeFunction(ConstructorTag tag) {
        kind = 23;
    }

    public static BlendMode blendModeClear() {
        return BlendMode.CLEAR;
    }

    /**
     * Throws ClassCastException for a non-CloseGuard value. A null value passes through as null.
     */
    public static CloseGuard castCloseGuard(Object value) {
        return (CloseGuard) value;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionPageUp() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AutofillValue castAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    /**
     * Returns false for null, as instanceof does.
     */
    public static boolean isEchConfigMismatch(Object value) {
        return value instanceof EchConfigMismatchException;
    }

    public static BlendMode blendModeColorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionPressAndHold() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionMoveWindow() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionShowTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionHideTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionSetExtendedSelection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionImeEnter() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionDragStart() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionDragDrop() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionDragCancel() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionShowTextSuggestions() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionPageDown() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionPageLeft() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction actionPageRight() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 19:
                {
                    // The input must be an SdkConfiguration when kind is 19, or the cast throws
                    // ClassCastException.
                    SdkConfiguration configuration = (SdkConfiguration) input;
                    return configuration.I;
                }
            case 21:
                return (List) ModelSelector.GROUP_ALIASES.invoke(input);
            default:
                return OperationResult.Success;
        }
    }

    @Override
    public RestorableState restoreState(Bundle bundle) {
        // Kind 17 restores a MediaGroupList. Every other kind restores a single MediaGroup.
        switch (kind) {
            case 17:
                {
                    ArrayList groupBundles = bundle.getParcelableArrayList(MediaGroupList.KEY_ENTRIES);
                    MediaGroup[] groups;
                    // An absent entry list yields an empty array rather than null. Each present
                    // entry must be a Bundle.
                    if (groupBundles == null) {
                        groups = new MediaGroup[0];
                    } else {
                        groups = new MediaGroup[groupBundles.size()];
                        for (int index = 0; index < groupBundles.size(); index++) {
                            groups[index] = (MediaGroup) MediaGroup.CREATOR.restoreState((Bundle) groupBundles.get(index));
                        }
                    }
                    // When keys are absent, the resume position defaults to 0, the duration to
                    // -9223372036854775807 (Long.MIN_VALUE + 1), and the removed count to 0.
                    long resumePosition = bundle.getLong(MediaGroupList.KEY_RESUME_POSITION, 0L);
                    long duration = bundle.getLong(MediaGroupList.KEY_DURATION, -9223372036854775807L);
                    int removedCount = bundle.getInt(MediaGroupList.KEY_REMOVED_COUNT, 0);
                    return new MediaGroupList(groups, resumePosition, duration, removedCount);
                }
            default:
                {
                    // These reads have no explicit default, so a missing key gives 0 or false
                    // through Bundle's own defaults.
                    long time = bundle.getLong(MediaGroup.KEY_TIME);
                    int count = bundle.getInt(MediaGroup.KEY_COUNT);
                    int originalCount = bundle.getInt(MediaGroup.KEY_ORIGINAL_COUNT);
                    ArrayList<Uri> uriList = bundle.getParcelableArrayList(MediaGroup.KEY_URIS);
                    int[] states = bundle.getIntArray(MediaGroup.KEY_STATES);
                    // Missing arrays become empty, so the MediaGroup never receives null for
                    // states, durations or uris.
                    if (states == null) {
                        states = new int[0];
                    }

                    long[] durations = bundle.getLongArray(MediaGroup.KEY_DURATIONS);
                    if (durations == null) {
                        durations = new long[0];
                    }

                    long resumeOffset = bundle.getLong(MediaGroup.KEY_RESUME_OFFSET);
                    boolean flag = bundle.getBoolean(MediaGroup.KEY_FLAG);
                    Uri[] uris;
                    if (uriList == null) {
                        uris = new Uri[0];
                    } else {
                        uris = uriList.toArray(new Uri[0]);
                    }

                    // The states array precedes uris in the constructor call, even though the uris
                    // are read first from the bundle.
                    return new MediaGroup(time, count, originalCount, states, uris, durations, resumeOffset, flag);
                }
        }
    }

    @Override
    public void onResult(DeferredProvider provider) {
        // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public boolean test(Object input) {
        // The matcher's result is unboxed, so it must return a non-null Boolean.
        return (Boolean) FilterFunctions.MATCHER.invoke(input);
    }

    public void noOp() {}

    /**
     * Used for the shared constants. Kind values not handled in a switch fall to its default
     * branch.
     */
    public MultiTypeFunction(byte kind) {
        this.kind = kind;
    }
}
