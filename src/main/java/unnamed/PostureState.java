/*
 * Value object for a device posture: a tabletop flag plus a list of hinges. Equality, hashing and
 * the string form all cover both fields.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PostureState {
    public final boolean isTabletop;
    public final ArrayList hinges;

    public PostureState(ArrayList arrayList, boolean z) {
        this.isTabletop = z;
        this.hinges = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PostureState) {
            PostureState postureState = (PostureState) obj;
            if (this.isTabletop == postureState.isTabletop && this.hinges.equals(postureState.hinges)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the list hash with 31 times the flag hash. For example, an empty list with true
        // gives 1 + 31 × 1231 = 38162.
        return this.hinges.hashCode() + (Boolean.hashCode(this.isTabletop) * 31);
    }

    public final String toString() {
        // A limit of -1 means no truncation, so every hinge is listed and the "..." marker never
        // appears.
        String S = CollectionsKt.joinToString(this.hinges, ", ", "", "", -1, "...", null);
        return "Posture(isTabletop=" + this.isTabletop + ", hinges=[" + S + "])";
    }
}
