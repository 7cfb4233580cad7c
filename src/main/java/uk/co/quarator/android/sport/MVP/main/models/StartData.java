/*
 * Immutable key and value string pair that travels between Android components inside a Parcel.
 * writeToParcel writes key and then value, the Parcel constructor reads them back in that same
 * order, and CREATOR rebuilds instances and arrays from that constructor.
 */
package uk.co.quarator.android.sport.MVP.main.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Start data model holding two string values.
 *
 * Implements Parcelable
 */
public final class StartData implements Parcelable {
    public static final Parcelable.Creator<StartData> CREATOR;
    public final String key;
    public final String value;

    static {
        Parcelable.Creator creator = new Parcelable.Creator() {
            @Override
            public Object[] newArray(int i) {
                return newArrayOf(i);
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            public StartData fromParcel(Parcel parcel) {
                return new StartData(parcel);
            }

            public StartData[] newArrayOf(int i) {
                return new StartData[i];
            }
        };
        CREATOR = creator;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are held and no file descriptors.
        return 0;
    }

    /**
     * Reads must mirror writeToParcel exactly: if either side changes order, key and value swap on
     * the receiving end.
     */
    protected StartData(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    public StartData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }
}
