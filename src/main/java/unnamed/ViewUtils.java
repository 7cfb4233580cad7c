package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import java.util.HashMap;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Hands a tracker's parameter map on under the map type the receiving tracker call takes (AT
 * Internet parameters, string labels, user-action attributes). The map itself is passed on, so
 * later changes to it are seen by the receiver; a null map stays null.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The Comscore values of a reporting profile (EchoTracker's defaults: profile 1 seeds them, the
     * matched reporting_profile's code 1..15 overrides them). Comscore is a stand-in here: the values
     * are built from what the call passes (the profile code) and nothing is sent. The original
     * per-profile values are not shown.
     */
    /** The menu's icon button content (ComposeLambda4 kind 7): see MenuIconContent. */
    public static final Object iconContent = MenuIconContent.menuIconContent;

    public static HashMap comscoreParams(int profile) {
        HashMap params = new HashMap();
        params.put("comscore.profile", String.valueOf(profile));
        return params;
    }

    public static HashMap toTypedMap(HashMap map) {
        return map;
    }

    public static HashMap toStringMap(HashMap map) {
        return map;
    }

    public static HashMap toJsonValueMap(HashMap map) {
        return map;
    }

    /**
     * A state flow collected as Compose state while the composition's lifecycle owner is at least
     * started (lifecycle-runtime-compose's collectAsStateWithLifecycle, all its defaults), in the
     * compiled call form ScreenContentLambda uses.
     */
    public static State rememberLifecycleState(StateFlow flow, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, changed & 0xe, 7);
    }
}
