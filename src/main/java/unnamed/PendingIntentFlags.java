package unnamed;

import android.os.Build;

/**
 * On releases before 31 the flag is 0, so OR-ing it in leaves other flags unchanged.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later.
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    /** PendingIntent.FLAG_UPDATE_CURRENT, mutable so a widget collection's items can fill it in. */
    public static int flags() {
        return 134217728 | MUTABLE_FLAG;
    }
}
