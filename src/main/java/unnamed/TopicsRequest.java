/*
 * Request value holding one flag. Equality compares only that flag, and the hash and string form
 * are derived from it.
 */
package unnamed;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean z) {
        this.shouldRecordObservation = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopicsRequest) {
            return this.shouldRecordObservation == ((TopicsRequest) obj).shouldRecordObservation;
        }
        return false;
    }

    public final int hashCode() {
        // Offsets the flag hash by a fixed constant. For example, true gives 1231 + 1169068184 =
        // 1169069415, well within int range.
        return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
    }

    public final String toString() {
        boolean z = this.shouldRecordObservation;
        // The SDK name is literal text in the output, not a field.
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + z;
    }
}
