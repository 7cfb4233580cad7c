/*
 * A scroll listener registered on a ViewTreeObserver that holds the real listener only through a
 * weak reference. Each scroll event is forwarded while that listener is still reachable. Once the
 * listener has been collected, the next event removes this wrapper from the view's observer, so
 * the registration does not keep the listener alive. No events arrive until attachTo has been
 * called.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollListenerRef extends ContentBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public ScrollListenerRef(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        super(view, (byte) 19);
        listenerRef = new WeakReference<>(onScrollChangedListener);
    }

    public final void attachTo(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = listenerRef.get();
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
            return;
        }
        // viewRef comes from ContentBase and is read as a weak reference to the view; if the view
        // is gone, nothing is removed.
        View view = (View) ((WeakReference) viewRef).get();
        ViewTreeObserver viewTreeObserver = view != null ? view.getViewTreeObserver() : null;
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, so dead observers are skipped.
        ViewTreeObserver viewTreeObserver2 = viewTreeObserver == null || !viewTreeObserver.isAlive() ? null : viewTreeObserver;
        if (viewTreeObserver2 != null) {
            viewTreeObserver2.removeOnScrollChangedListener(this);
        }
    }
}
