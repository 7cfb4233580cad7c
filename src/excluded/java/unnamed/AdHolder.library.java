// Library-copy roles of unnamed.AdHolder, set aside from it; not built.
// Libraries: media3 common, Google Mobile Ads SDK, androidx.navigation.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;


    // class header: AdOverlayHost is implemented only for kind 5 (show, below); AdHolder keeps a plain header
public class AdHolder implements AdOverlayHost {

    // kind 0: copy of androidx.media3.common.util.NetworkTypeObserver (singleton getInstance, CONNECTIVITY_CHANGE receiver, updateNetworkType to weak listeners, getNetworkType)
    public static AdHolder instance;
    /**
     * Builds the connectivity-watching role. code holds the last network state, 0 until a change
     * arrives; secondary holds weak listener references; extra is a private lock object guarding
     * code. The receiver is registered on the passed context with this instance, so updates reach
     * dispatchState.
     */
    public AdHolder(Context context) {
        kind = 0;
        primary = new Handler(Looper.getMainLooper());
        secondary = new CopyOnWriteArrayList();
        extra = new Object();
        code = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this), intentFilter);
    }

    /**
     * The synchronized method and the inner block both lock AdHolder.class. Only the first
     * caller's context builds the instance and registers the receiver; contexts passed on later
     * calls are ignored.
     */
    public static synchronized AdHolder getInstance(Context context) {
        AdHolder holder;
        synchronized (AdHolder.class) {
            holder = instance;
            if (holder == null) {
                holder = new AdHolder(context);
                instance = holder;
            }
        }
        return holder;
    }

    /**
     * The state is compared and stored under the extra lock, but listeners are called outside it,
     * so a listener can call getState without blocking. Repeating a state does nothing: with code
     * 3, dispatchState(holder, 3) returns before notifying, while dispatchState(holder, 0) stores
     * 0 and notifies every live listener.
     */
    public static void dispatchState(AdHolder holder, int state) {
        synchronized (holder.extra) {
            if (holder.code == state) {
                return;
            }
            holder.code = state;
        }
        // CopyOnWriteArrayList iterators walk a snapshot, so removing cleared references inside
        // the loop is allowed and does not disturb the walk.
        Iterator it = ((CopyOnWriteArrayList) holder.secondary).iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            ListenerRef listenerRef = (ListenerRef) weakReference.get();
            if (listenerRef != null) {
                ListenerTarget target = listenerRef.target;
                puf defaultList = ListenerTarget.DEFAULT_LIST;
                target.onStateChanged(state);
            } else {
                // Drop listeners that have been garbage collected.
                ((CopyOnWriteArrayList) holder.secondary).remove(weakReference);
            }
        }
    }
    /**
     * Reads under the same lock dispatchState writes under, so the value seen is the last one
     * fully stored.
     */
    public int getState() {
        int state;
        synchronized (extra) {
            state = code;
        }
        return state;
    }

    // kind 1: copy of com.google.android.gms.ads.AdError (code, message, domain, cause; zza() parcel, toJson, toString)
    public AdHolder(int code, String message, String domain, AdHolder cause) {
        // In this role code is the error code, primary the message, secondary the domain and extra
        // an optional cause of the same role.
        kind = 1;
        this.code = code;
        this.primary = message;
        this.secondary = domain;
        this.extra = cause;
    }
    /**
     * Only one level of cause is carried, because the cause's own cause is passed as null. A chain
     * A to B to C yields info for A with B, and C is dropped.
     */
    public AdConfig toErrorInfo() {
        AdHolder cause = (AdHolder) this.extra;
        AdConfig causeInfo = cause == null ? null : new AdConfig(cause.code, (String) cause.primary, (String) cause.secondary, null, null);
        return new AdConfig(this.code, (String) this.primary, (String) this.secondary, causeInfo, null);
    }
    /**
     * Recurses through the whole cause chain. A missing cause is written as the string "null", not
     * JSON null, so readers see "Cause":"null".
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", (String) primary);
        json.put("Domain", (String) secondary);
        AdHolder cause = (AdHolder) extra;
        if (cause == null) {
            json.put("Cause", "null");
        } else {
            json.put("Cause", cause.toJson());
        }
        return json;
    }
            case 1:
                try {
                    // Pretty-prints with an indent of two spaces. A JSONException while building
                    // turns into the fixed fallback text instead of propagating.
                    return toJson().toString(2);
                } catch (JSONException ignored) {
                    return "Error forming toString output.";
                }

    // kind 2: copy of androidx.navigation.NavBackStackEntryState (from an entry and from a saved bundle, "nav-entry-state:*" keys)
    public AdHolder(vk7 entry, int code) {
        // Here primary is the entry id, code the destination id, secondary the entry's arguments
        // and extra a fresh empty bundle. extra is assigned before entry.I.b receives the bundle,
        // so the object kept is the very one passed there.
        kind = 2;
        primary = entry.w;
        this.code = code;
        secondary = entry.a();
        EmptyHolder2.INSTANCE.getClass();
        Bundle savedState = ComposeUtils7.bundleOf(new Pair[0]);
        extra = savedState;
        entry.I.b(savedState);
    }

    public AdHolder(Bundle bundle) {
        kind = 2;
        // Calling getClass on a null bundle throws a NullPointerException before any key is read.
        bundle.getClass();
        // Keys are checked in the order id, destination-id, args, saved-state, and the first
        // missing one ends construction. If a throwMissingKey call returns, the throw null after
        // it raises a NullPointerException, so no half-filled holder is returned.
        String id = bundle.getString("nav-entry-state:id");
        if (id != null) {
            primary = id;
            code = MiscUtils4.requireInt("nav-entry-state:destination-id", bundle);
            Bundle argsBundle = bundle.getBundle("nav-entry-state:args");
            if (argsBundle != null) {
                secondary = argsBundle;
                Bundle savedStateBundle = bundle.getBundle("nav-entry-state:saved-state");
                if (savedStateBundle != null) {
                    extra = savedStateBundle;
                    return;
                } else {
                    MiscUtils5.throwMissingKey("nav-entry-state:saved-state");
                    throw null;
                }
            } else {
                MiscUtils5.throwMissingKey("nav-entry-state:args");
                throw null;
            }
        } else {
            MiscUtils5.throwMissingKey("nav-entry-state:id");
            throw null;
        }
    }

    // kind 5: copy of a Google Mobile Ads SDK mediation adapter show (ObjectWrapper-wrapped context to the client API, overlay flag)
    public AdHolder(AdResponse adResponse, ClientApi clientApi, int code) {
        // primary holds the ad response, secondary the client API and code the value mapped to a
        // show type. extra holds an optional show callback and starts as null.
        kind = 5;
        extra = null;
        primary = adResponse;
        secondary = clientApi;
        this.code = code;
    }
    @Override
    public void show(boolean enabled, Context context, ScheduledSubscriber subscriber) throws AdShowException {
        ClientApi clientApi = (ClientApi) this.secondary;
        boolean shown = false;
        try {
            // Only show types 1, 2 and 5 query the client, each with the context wrapped in
            // ContextWrapper2. Any other index leaves shown false and ends in "Adapter failed to
            // show.".
            int showType = BitUtil.toIndex(code);
            if (showType != 1) {
                if (showType == 2) {
                    shown = clientApi.isReadyToShow(new ContextWrapper2(context));
                } else if (showType == 5) {
                    shown = clientApi.isEnabled(new ContextWrapper2(context));
                }
            } else {
                shown = clientApi.isPolicyAccepted(new ContextWrapper2(context));
            }
        } catch (Throwable th) {
            // Any throwable from the client, runtime errors included, is rewrapped, so callers see
            // only AdShowException.
            throw new AdShowException(th);
        }
        if (shown) {
            ShowCallback callback = (ShowCallback) extra;
            // The callback fires only when one is set, the overlay flag reads false and the
            // response format type is 2. In every other successful case show returns without
            // calling it.
            if (callback != null && !((Boolean) AppServices.INSTANCE.timer.getValue(FlagKeys.overlayFlag)).booleanValue() && ((AdResponse) primary).formatType == 2) {
                callback.onShown();
                return;
            }
            return;
        }
        throw new AdShowException("Adapter failed to show.");
    }

    // kind 6: copy of com.google.android.gms.ads.internal.overlay placeholder (detaches the ad web view from its parent, "Could not get the parent of the WebView for an overlay.")
    public AdHolder(AdWebView adWebView) throws DecodeException {
        kind = 6;
        // Layout params and the app context are captured before the view is detached.
        primary = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        extra = adWebView.getAppContext();
        if (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            secondary = viewGroup;
            // The index is read before removeView, because indexOfChild returns -1 once the view
            // is no longer a child. Together, secondary and code record where the content view
            // sat.
            code = viewGroup.indexOfChild(adWebView.getContentView());
            viewGroup.removeView(adWebView.getContentView());
            adWebView.setCloseable(true);
            return;
        }
        // Reached when the web view has no parent or its parent is not a ViewGroup. Nothing has
        // been removed at that point.
        throw new DecodeException("Could not get the parent of the WebView for an overlay.");
    }
}
