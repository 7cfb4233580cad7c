/*
 * Parcelable error value holding an error code, an optional message and an integer detail code.
 * The constructor converts a raw int into an ErrorCode and turns an unsupported value into an
 * IllegalArgumentException. equals and hashCode use all three fields. toString always lists the
 * code and adds the message only when it is non-null. writeToParcel writes the numeric code,
 * message and detail under field ids 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ErrorInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ErrorInfo> CREATOR;
    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int detailCode;

    static {
        CREATOR = new DrmSchemeDataCreator((byte)8);
    }

    public ErrorInfo(int n, int n2, String string) {
        try {
            this.errorCode = ErrorCode.toErrorCode(n);
        }
        catch (UnsupportedErrorCodeException exception) {
            // Wrapping keeps the constructor free of a checked exception, so callers need no try
            // block.
            throw new IllegalArgumentException(exception);
        }
        this.errorMessage = string;
        this.detailCode = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo other = (ErrorInfo)object;
        // detailCode is boxed and compared with equals, which gives the same result as == on the
        // two ints.
        return Objects.equals(this.errorCode, other.errorCode) && Objects.equals(this.errorMessage, other.errorMessage) && Integer.valueOf(this.detailCode).equals(other.detailCode);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, this.detailCode});
    }

    @Override
    public final String toString() {
        TaggedHolder4 variantTaggedHolder = new TaggedHolder4(this.getClass().getSimpleName(), (byte)15);
        String string = String.valueOf(this.errorCode.code);
        // Link a new entry for the error code at the end of the holder's list.
        FieldEntry entry = new TextFieldEntry();
        ((FieldEntry)variantTaggedHolder.tail).next = entry;
        variantTaggedHolder.tail = entry;
        // The code is stored as its decimal text; for example, code 7 becomes "7".
        entry.value = string;
        entry.name = "errorCode";
        String string3 = this.errorMessage;
        if (string3 != null) {
            variantTaggedHolder.append(string3, "errorMessage");
        }
        return variantTaggedHolder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.errorCode.code);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        ParcelWriter.writeInt(parcel, 4, this.detailCode);
        ParcelWriter.finishObjectHeader(parcel, n2);
    }
}
