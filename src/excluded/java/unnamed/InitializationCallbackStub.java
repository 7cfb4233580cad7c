/*
 * Binder stub that receives the initialization-complete call and forwards its status entries to a
 * JsonEntryCollector.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public final class InitializationCallbackStub extends BinderStubBase implements InitializationCallbackBinder {
    public final JsonEntryCollector callback;
    public InitializationCallbackStub(JsonEntryCollector callback) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; returning false tells the binder caller the code was
        // not consumed.
        if (code != 1) {
            return false;
        }
        // Reads the typed list, calls checkEnd on the parcel, delivers the list, then writes a
        // no-exception reply.
        ArrayList entries = data.createTypedArrayList(StatusEntry.CREATOR);
        ParcelChecks.checkEnd(data);
        onInitializationComplete(entries);
        reply.writeNoException();
        return true;
    }
    @Override
    public final void onInitializationComplete(ArrayList entries) {
        this.callback.fillEntries(entries);
    }
}
