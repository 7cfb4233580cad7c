/*
 * Value object pairing a userAgent string with a list of date strings, with field-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList<String> usedDates;

    public HeartBeatResult(String str, ArrayList<String> arrayList) {
        if (str == null) {
            // A null userAgent is rejected through the fail helper. If that helper returns, the
            // explicit throw still stops construction.
            ErrorHelpers.fail("Null userAgent");
            throw null;
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof HeartBeatResult) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
                if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the constant 1000003: the userAgent hash is XORed with it,
        // multiplied by it, then XORed with the list's hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
