/*
 * Carries a PendingIntent in a Parcel, written as field 1 between v89.F and v89.J, with CREATOR
 * built from otd case 4.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends q4
{
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new otd((byte) 4);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent)
    {
        super(0);
        nj2.s(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int j = v89.F(parcel, 20293);
        v89.y(parcel, 1, pendingIntent, flags);
        // The write order must stay F, then field 1, then J.
        v89.J(parcel, j);
    }
}
