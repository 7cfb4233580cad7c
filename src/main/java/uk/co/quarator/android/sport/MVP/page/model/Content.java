/*
 * Parcelable pair of a ContentType and a string value. The type is written as its enum ordinal,
 * with -1 standing for null, and is read back by indexing ContentType.values(). Reordering or
 * inserting constants therefore changes how existing ordinals decode; for example, ordinal 1 means
 * DATA only while DATA stays second.
 */
package uk.co.quarator.android.sport.MVP.page.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Content implements Parcelable
{

    public enum ContentType
    {
        URL,
        DATA,
        LOCAL
    }

    public final ContentType type;
    public final String value;

    protected Content(Parcel in)
    {
        int tempType = in.readInt();
        // Reads fields in the same order writeToParcel writes them: type first, then value.
        type = tempType == -1 ? null : ContentType.values()[tempType];
        value = in.readString();
    }

    public Content(ContentType type, String value)
    {
        this.type = type;
        this.value = value;
    }

    public static final Creator<Content> CREATOR = new Creator<Content>()
    {
        @Override
        public Content createFromParcel(Parcel in)
        {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size)
        {
            return new Content[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(value);
    }
}
