/*
 * Holds named FragmentCallback objects in a CallbackStore and forwards fragment lifecycle events
 * to them. Callbacks are added with registerCallback and fetched by key and type with getCallback.
 * The store is restored from the bundle in onCreate and written back in onSaveInstanceState, so
 * registrations follow the fragment's saved state. onStart, onResume, onStop and onDestroy each
 * set the inherited called flag and record a state code on the store, then walk the store's
 * entries in map iteration order. onStart, onResume, onStop and onActivityResult also call the
 * matching callback method on every entry.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class CallbackFragment extends LayoutFragment implements CallbackHost {
    /**
     * Static, so it is shared by every instance; as a WeakHashMap, holding an entry does not by
     * itself keep that entry's key reachable.
     */
    public static final WeakHashMap callbackRegistry = new WeakHashMap();
    /**
     * Owns this fragment's callback entries and lifecycle state code; every lifecycle method below
     * reads or writes it.
     */
    public final CallbackStore callbacks = new CallbackStore();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store gets the same bundle as the superclass, after super.onCreate has run.
        this.callbacks.restore(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The inherited called flag is set directly rather than through a super call; onStart,
        // onResume and onStop follow the same pattern.
        this.called = true;
        CallbackStore store = this.callbacks;
        // State codes set here: onStart 2, onResume 3, onStop 4, onDestroy 5. Each code is written
        // before the callbacks run.
        store.state = 5;
        Map map = (Map) store.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        CallbackStore store = this.callbacks;
        store.state = 3;
        Map map = (Map) store.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the store into the outgoing bundle, which is what onCreate later hands to
        // restore.
        this.callbacks.save(outState);
    }

    @Override
    public final void onStart() {
        this.called = true;
        CallbackStore store = this.callbacks;
        store.state = 2;
        Map map = (Map) store.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        this.called = true;
        CallbackStore store = this.callbacks;
        store.state = 4;
        Map map = (Map) store.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).onStop();
        }
    }

    @Override
    public final void registerCallback(String str, FragmentCallback callback) {
        // Registration is delegated to the store, which decides what happens when a key is already
        // present.
        this.callbacks.register(str, callback);
    }

    @Override
    public final FragmentCallback getCallback(String str, Class cls) {
        Map map = (Map) this.callbacks.entries;
        // Class.cast passes null through, so a missing key yields null; a callback stored under
        // the key with a type other than cls makes cast throw ClassCastException.
        return (FragmentCallback) cls.cast(map.get(str));
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        Map map = (Map) this.callbacks.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first; then every callback receives the same request
        // code, result code and intent, whatever the request code is.
        super.onActivityResult(requestCode, resultCode, data);
        Map map = (Map) this.callbacks.entries;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((FragmentCallback) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
