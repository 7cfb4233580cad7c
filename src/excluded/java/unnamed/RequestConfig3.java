/*
 * An immutable value that holds a start record and an end record, each made of a millisecond time,
 * a payload, an int code and extra info, plus created and updated times. equals and hashCode both
 * cover all ten fields, so equal objects hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class RequestConfig3 {
    public final long startMillis;
    public final PayloadData startPayload;
    public final int startCode;
    public final ExtraInfo startExtra;
    public final long endMillis;
    public final PayloadData endPayload;
    public final int endCode;
    public final ExtraInfo endExtra;
    public final long createdMillis;
    public final long updatedMillis;

    public RequestConfig3(long startMillis, PayloadData startPayload, int startCode, ExtraInfo startExtra, long endMillis,
                          PayloadData endPayload, int endCode, ExtraInfo endExtra, long createdMillis, long updatedMillis) {
        this.startMillis = startMillis;
        this.startPayload = startPayload;
        this.startCode = startCode;
        this.startExtra = startExtra;
        this.endMillis = endMillis;
        this.endPayload = endPayload;
        this.endCode = endCode;
        this.endExtra = endExtra;
        this.createdMillis = createdMillis;
        this.updatedMillis = updatedMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required rather than instanceof, and a null argument returns
        // false.
        if (other != null && RequestConfig3.class == other.getClass()) {
            RequestConfig3 that = (RequestConfig3) other;
            // Primitive fields are compared with ==, and the four object fields go through
            // UtilityHelper.equalsNullSafe.
            return this.startMillis == that.startMillis &&
                    this.startCode == that.startCode &&
                    this.endMillis == that.endMillis &&
                    this.endCode == that.endCode &&
                    this.createdMillis == that.createdMillis &&
                    this.updatedMillis == that.updatedMillis &&
                    UtilityHelper.equalsNullSafe(this.startPayload, that.startPayload) &&
                    UtilityHelper.equalsNullSafe(this.startExtra, that.startExtra) &&
                    UtilityHelper.equalsNullSafe(this.endPayload, that.endPayload) &&
                    UtilityHelper.equalsNullSafe(this.endExtra, that.endExtra);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long and int fields are boxed into the array. Arrays.hashCode combines the element
        // hashes with a factor of 31 and counts a null element as 0, so field order affects the
        // result.
        return Arrays.hashCode(new Object[]{
                this.startMillis,
                this.startPayload,
                this.startCode,
                this.startExtra,
                this.endMillis,
                this.endPayload,
                this.endCode,
                this.endExtra,
                this.createdMillis,
                this.updatedMillis
        });
    }
}
