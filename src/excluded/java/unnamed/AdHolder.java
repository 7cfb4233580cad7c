package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What code, primary, secondary and extra hold depends on kind; each constructor fixes the kind,
 * and methods cast the fields for their own kind.
 */
public class AdHolder implements AdOverlayHost {

    /**
     * Set once by getInstance.
     */
    public static AdHolder instance;

    public int code;
    public Object primary;
    public Object secondary;
    public Object extra;
    public final byte kind;

    /**
     * Kind 1: an error with message, domain and an optional cause of the same kind, kept in extra.
     */
    public AdHolder(int code, String message, String domain, AdHolder cause) {
        kind = 1;
        this.code = code;
        this.primary = message;
        this.secondary = domain;
        this.extra = cause;
    }

    /**
     * Kind 0: primary is a main-thread handler, secondary the weak listener list, and extra the
     * lock guarding code.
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
     * Kind 5, used by show; extra starts null and is read there as an optional ShowCallback.
     */
    public AdHolder(AdResponse adResponse, ClientApi clientApi, int code) {
        kind = 5;
        extra = null;
        primary = adResponse;
        secondary = clientApi;
        this.code = code;
    }

    /**
     * Kind 2 from an entry: extra holds the same empty bundle instance that is passed to
     * entry.I.b.
     */
    public AdHolder(vk7 entry, int code) {
        kind = 2;
        primary = entry.w;
        this.code = code;
        secondary = entry.a();
        EmptyHolder2.INSTANCE.getClass();
        Bundle savedState = ComposeUtils7.bundleOf(new Pair[0]);
        extra = savedState;
        entry.I.b(savedState);
    }

    /**
     * Kind 2 rebuilt from a bundle; id, destination id, args and saved state are all required.
     * Each missing key goes to throwMissingKey, and if that returns, throw null raises a
     * NullPointerException.
     */
    public AdHolder(Bundle bundle) {
        kind = 2;
        bundle.getClass();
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

    /**
     * Kind 4 leaves every field null and code 0. Any other kind gets two empty lists and code 1,
     * the flags value applyTo leaves out.
     */
    public AdHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                return;
            default:
                primary = new ArrayList();
                code = 1;
                secondary = new ArrayList();
                break;
        }
    }

    /**
     * Kind 6: detaches the content view from its parent ViewGroup, keeping layout params, parent,
     * app context and former child index. Throws DecodeException when the parent is not a
     * ViewGroup.
     */
    public AdHolder(AdWebView adWebView) throws DecodeException {
        kind = 6;
        primary = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        extra = adWebView.getAppContext();
        if (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            secondary = viewGroup;
            // The index must be read before removeView, as afterwards indexOfChild would return
            // -1.
            code = viewGroup.indexOfChild(adWebView.getContentView());
            viewGroup.removeView(adWebView.getContentView());
            adWebView.setCloseable(true);
            return;
        }
        throw new DecodeException("Could not get the parent of the WebView for an overlay.");
    }

    /**
     * Only the first context is used; later calls return the same holder. The inner block re-takes
     * the AdHolder.class lock the method already holds.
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
     * Under the lock in extra, an unchanged state returns early, so listeners hear only real
     * changes. They are called outside the lock.
     */
    public static void dispatchState(AdHolder holder, int state) {
        synchronized (holder.extra) {
            if (holder.code == state) {
                return;
            }
            holder.code = state;
        }
        // Iterating the CopyOnWriteArrayList walks a snapshot, so cleared references can be
        // removed inside the loop.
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
     * Collects actions, flags, pages and background into one bundle stored under
     * "android.wearable.EXTENSIONS" in dv's extras. Empty lists, flags of 1 and a null bitmap are
     * left out. Returns dv itself.
     */
    public NotificationBuilderCompat applyTo(NotificationBuilderCompat dv) {
        Notification.Action.Builder builder2;
        Bundle bundle = new Bundle();
        if (!((ArrayList) primary).isEmpty()) {
            ArrayList actions = new ArrayList(((ArrayList) primary).size());
            Iterator it = ((ArrayList) primary).iterator();
            while (it.hasNext()) {
                NotificationAction action = (NotificationAction) it.next();
                IconCompat iconCompat = action.getIcon();
                boolean allowGeneratedReplies = action.allowGeneratedReplies;
                Bundle actionExtras = action.extras;
                Icon icon = iconCompat == null ? null : IconHelpers.toIcon(iconCompat, null);
                CharSequence title = action.title;
                PendingIntent pendingIntent = action.actionIntent;
                builder2 = new Notification.Action.Builder(icon, title, pendingIntent);
                // A new bundle from actionExtras, so the generated-replies flag goes onto it
                // rather than onto the action's own extras.
                Bundle bundle3 = new Bundle(actionExtras);
                bundle3.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
                ActionExtender.setAllowGeneratedReplies(builder2, allowGeneratedReplies);
                // setAuthenticationRequired is called only on API 31 and above.
                if (Build.VERSION.SDK_INT >= 31) {
                    ActionExtenderApi31.setAuthenticationRequired(builder2, false);
                }
                builder2.addExtras(bundle3);
                RemoteInputSpec[] remoteInputSpecArr = action.remoteInputs;
                if (remoteInputSpecArr != null) {
                    RemoteInput[] remoteInputs = new RemoteInput[remoteInputSpecArr.length];
                    if (remoteInputSpecArr.length > 0) {
                        RemoteInputSpec firstInput = remoteInputSpecArr[0];
                        throw null;
                    }
                    for (RemoteInput remoteInput : remoteInputs) {
                        builder2.addRemoteInput(remoteInput);
                    }
                }
                actions.add(builder2.build());
            }
            bundle.putParcelableArrayList("actions", actions);
        }
        int flags = code;
        if (flags != 1) {
            bundle.putInt("flags", flags);
        }
        if (!((ArrayList) secondary).isEmpty()) {
            ArrayList pages = (ArrayList) secondary;
            bundle.putParcelableArray("pages", (Parcelable[]) pages.toArray(new Notification[pages.size()]));
        }
        Bitmap bitmap = (Bitmap) extra;
        if (bitmap != null) {
            bundle.putParcelable("background", bitmap);
        }
        dv.getExtras().putBundle("android.wearable.EXTENSIONS", bundle);
        return dv;
    }

    /**
     * Reads code under the same lock dispatchState writes it with.
     */
    public int getState() {
        int state;
        synchronized (extra) {
            state = code;
        }
        return state;
    }

    /**
     * Kind 1 only. The cause is converted one level deep; its own cause is passed as null.
     */
    public AdConfig toErrorInfo() {
        AdHolder cause = (AdHolder) this.extra;
        AdConfig causeInfo = cause == null ? null : new AdConfig(cause.code, (String) cause.primary, (String) cause.secondary, null, null);
        return new AdConfig(this.code, (String) this.primary, (String) this.secondary, causeInfo, null);
    }

    /**
     * Only kind 3 gets new lists, holding the same elements and sharing the bitmap; other kinds
     * fall back to Object.clone.
     */
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 3:
                AdHolder copy = new AdHolder((byte) 3);
                copy.primary = new ArrayList((ArrayList) primary);
                copy.code = code;
                copy.secondary = new ArrayList((ArrayList) secondary);
                copy.extra = (Bitmap) extra;
                return copy;
            default:
                return super.clone();
        }
    }

    /**
     * Recurses through the cause chain; a missing cause is written as the string "null", not JSON
     * null.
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

    @Override
    public void show(boolean enabled, Context context, ScheduledSubscriber subscriber) throws AdShowException {
        ClientApi clientApi = (ClientApi) this.secondary;
        boolean shown = false;
        try {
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
            throw new AdShowException(th);
        }
        if (shown) {
            ShowCallback callback = (ShowCallback) extra;
            // The callback runs only when the overlay flag is off and the response formatType is
            // 2.
            if (callback != null && !((Boolean) AppServices.INSTANCE.timer.getValue(FlagKeys.overlayFlag)).booleanValue() && ((AdResponse) primary).formatType == 2) {
                callback.onShown();
                return;
            }
            return;
        }
        throw new AdShowException("Adapter failed to show.");
    }

    @Override
    public String toString() {
        // Only kind 1 prints JSON, indented by 2; a JSON failure yields a fixed message.
        switch (kind) {
            case 1:
                try {
                    return toJson().toString(2);
                } catch (JSONException ignored) {
                    return "Error forming toString output.";
                }
            default:
                return super.toString();
        }
    }
}
