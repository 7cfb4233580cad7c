/*
 * Wraps a PendingIntent as a safe-parcelable object that is written with an object header around a
 * single field and recreated through the shared CREATOR.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentCreator((byte) 3);

    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        super(0);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start offset returned here must be handed back to finishObjectHeader after all
        // fields have been written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The pending intent is written as field 1, passing the caller's parcel flags through.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
