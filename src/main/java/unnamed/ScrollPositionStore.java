/*
 * Resets the stored scroll position and estimated maximum depth when built, then installs a
 * listener on the preferences store. scrollTo hands a route and a save flag to a coroutine in the
 * store's view-model scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;

import java.util.List;

public final class ScrollPositionStore {

    public static final int DEFAULT_FLAG;
    public final SharedPrefsStore owner;
    /** Read and set by the link listener (StatefulLambda kind 5): whether the last link opened inside the app. */
    public final LinkHandlingState state = new LinkHandlingState();

    public ScrollPositionStore(SharedPrefsStore store, DispatchFunction13 scrollDepthSelector,
                                DispatchFunction13 lastViewedArticourcId, DispatchFunction13 lanterEmailOffered,
                                LinkFailureHandler reloadSavedArticles) {
        super();
        this.owner = store;
        List allowedTypes = SharedPrefsStore.ALLOWED_TYPES;

        SharedPreferences prefs = this.owner.prefs;

        // getClass here only serves to throw NullPointerException early if prefs or the editor is
        // null.
        prefs.getClass();
        SharedPreferences.Editor editor = prefs.edit();
        editor.getClass();

        editor.putInt("CurrentScrollPosition", DEFAULT_FLAG).putInt("EstimatedMaxScrollDepth", DEFAULT_FLAG);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        // Replaces any earlier listener on the store.
        this.owner.listener = new StatefulLambda(this, lastViewedArticourcId,
                lanterEmailOffered, scrollDepthSelector, reloadSavedArticles, (byte) 5);
    }

    public final void scrollTo(Route urlParcelable, boolean shouldSave) {
        SharedPrefsStore store = this.owner;
        UtilityHelpers.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(store), null, null,
                new CoroutineTask(store, shouldSave,
                        urlParcelable, null), 3);
    }

    static {
        List allowedTypes = SharedPrefsStore.ALLOWED_TYPES;
        DEFAULT_FLAG = 0x00;
    }
}
