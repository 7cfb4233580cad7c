/*
 * Holds data that applyTo writes into a notification builder's extras as one wearable-extensions
 * bundle: a list of actions, a flags value, a list of page notifications and an optional
 * background bitmap. For every kind except 4, the constructor creates both lists and sets flags to
 * 1. Kind 4 leaves code at 0 and the three objects null, while applyTo needs primary and secondary
 * to be ArrayLists. clone copies kind-3 holders field by field and leaves other kinds to
 * Object.clone.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public class AdHolder {

    public int code;
    public Object primary;
    public Object secondary;
    public Object extra;
    /**
     * Set once; it picks the constructor setup and the clone branch.
     */
    public final byte kind;

    public AdHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                return;
            default:
                primary = new ArrayList();
                // 1 is the default flags value, and applyTo leaves the flags entry out of the
                // bundle while code is still 1.
                code = 1;
                secondary = new ArrayList();
                break;
        }
    }

    public NotificationBuilderCompat applyTo(NotificationBuilderCompat dv) {
        Notification.Action.Builder builder2;
        Bundle bundle = new Bundle();
        // An empty action list adds no "actions" key at all, rather than an empty list.
        if (!((ArrayList) primary).isEmpty()) {
            ArrayList actions = new ArrayList(((ArrayList) primary).size());
            Iterator it = ((ArrayList) primary).iterator();
            while (it.hasNext()) {
                NotificationAction action = (NotificationAction) it.next();
                IconCompat iconCompat = action.getIcon();
                boolean allowGeneratedReplies = action.allowGeneratedReplies;
                Bundle actionExtras = action.extras;
                // Each icon is converted to a platform Icon only when present, so an action
                // without one gets a null icon.
                Icon icon = iconCompat == null ? null : IconHelpers.toIcon(iconCompat, null);
                CharSequence title = action.title;
                PendingIntent pendingIntent = action.actionIntent;
                builder2 = new Notification.Action.Builder(icon, title, pendingIntent);
                // A copy of the action extras takes the generated-replies flag, so the action's
                // own Bundle is left as it was.
                Bundle bundle3 = new Bundle(actionExtras);
                bundle3.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
                ActionExtender.setAllowGeneratedReplies(builder2, allowGeneratedReplies);
                // The authentication setter exists only from API 31, so older devices skip it;
                // where it runs, it always clears the flag.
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
        // Example: code 1 writes nothing, while code 5 stores flags=5.
        int flags = code;
        if (flags != 1) {
            bundle.putInt("flags", flags);
        }
        if (!((ArrayList) secondary).isEmpty()) {
            ArrayList pages = (ArrayList) secondary;
            // Converting to a Notification array means every page must be a Notification, or
            // toArray throws an ArrayStoreException.
            bundle.putParcelableArray("pages", (Parcelable[]) pages.toArray(new Notification[pages.size()]));
        }
        // extra must be null or a Bitmap; null adds no background entry.
        Bitmap bitmap = (Bitmap) extra;
        if (bitmap != null) {
            bundle.putParcelable("background", bitmap);
        }
        // putBundle replaces any earlier wearable extensions on the builder, and the same builder
        // is returned so calls can chain.
        dv.getExtras().putBundle("android.wearable.EXTENSIONS", bundle);
        return dv;
    }

    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 3:
                // The copy gets fresh lists holding the same elements and shares the same bitmap;
                // the lists made by its constructor are replaced.
                AdHolder copy = new AdHolder((byte) 3);
                copy.primary = new ArrayList((ArrayList) primary);
                copy.code = code;
                copy.secondary = new ArrayList((ArrayList) secondary);
                copy.extra = (Bitmap) extra;
                return copy;
            default:
                // Every kind other than 3 defers to Object.clone.
                return super.clone();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
        }
    }
}
