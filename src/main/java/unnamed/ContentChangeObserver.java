/*
 * Content observer that sends Unit to a Channel2 callback on every change notification, ignoring
 * selfChange and the URI. The Handler is passed to the platform observer, which dispatches
 * notifications through it.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {
    public final Channel2 callback;

    public ContentChangeObserver(Channel2 callback, Handler handler) {
        super(handler);
        this.callback = callback;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        this.callback.send(Unit.INSTANCE);
    }
}
