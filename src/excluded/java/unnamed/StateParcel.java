/*
 * Holds a string key and a Bundle of extras as a safe parcelable. writeToParcel stores the key as
 * field 1 and the extras as field 2 between an object header and its finish call. CREATOR is a
 * SafeParcelCreator built with tag 25.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new SafeParcelCreator((byte) 25);
    public final String key;
    public final Bundle extras;

    public StateParcel(String key, Bundle extras) {
        super(0);
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader after every field is
        // written, so the header can record the object's length.
        int pos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.key);
        SafeParcelWriter.writeBundle(dest, 2, this.extras);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
