/*
 * Parcelable error record holding a title, a description, an optional resolution PendingIntent and
 * help text, which subclasses build from numeric status codes. isError decides whether a code
 * yields an error object at all. The Parcel constructor must read the four fields in the order
 * writeToParcel writes them: description, title, intent, help text.
 */
package uk.co.quarator.cast.errors;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class CastError implements Parcelable {
    public static final Creator<CastError> CREATOR = new Creator<CastError>() {
        @Override
        public CastError createFromParcel(Parcel source) {
            return new CastError(source);
        }

        @Override
        public CastError[] newArray(int size) {
            return new CastError[size];
        }
    };
    private final String description;
    private final String title;
    private final PendingIntent resolutionIntent;
    private final String helpText;

    private CastError(Parcel source) {
        description = source.readString();
        title = source.readString();
        // The intent is read third, matching the writeParcelable call in writeToParcel, and a null
        // intent written there reads back as null.
        resolutionIntent = source.readParcelable(ClassLoader.getSystemClassLoader());
        helpText = source.readString();
    }

    /**
     * Protected so that instances come from subclass factories; every value, null included, is
     * stored exactly as given.
     */
    protected CastError(String title, String description, PendingIntent resolutionIntent, String helpText) {
        this.title = title;
        this.description = description;
        this.resolutionIntent = resolutionIntent;
        this.helpText = helpText;
    }

    /**
     * Returns false only for the four listed codes and true for every other value, including
     * negative ones other than -1. Subclass factories use this to decide whether to return an
     * error or null.
     */
    protected static boolean isError(int errorCode) {
        boolean isError;
        // these status codes are not treated as failures
        switch (errorCode) {
            case -1:
            case 0:
            case 1:
            case 2005:
                isError = false;
                break;
            default:
                isError = true;
                break;
        }

        return isError;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(title);
        dest.writeParcelable(resolutionIntent, 0);
        dest.writeString(helpText);
    }
}
