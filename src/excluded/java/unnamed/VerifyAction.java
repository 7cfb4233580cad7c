/*
 * Verify command holding a date in milliseconds and a required flag. The constructor also hands
 * both to ActionBase2 as a map under DATE and REQUIRED, wrapped by DismissalFlag.DEFAULT. Equality
 * uses only these two fields.
 */
package unnamed;

import kotlin.Pair;

public final class VerifyAction extends ActionBase2 {
    public final long dateMs;
    public final boolean required;

    public VerifyAction(boolean required, long dateMs) {
        super(CommandType.VERIFY, DismissalFlag.DEFAULT.wrap(
                ComposeUtils4.mapOf(new Pair[]{new Pair("DATE", dateMs), new Pair("REQUIRED", required)})));
        this.dateMs = dateMs;
        this.required = required;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof VerifyAction)) {
            return false;
        } else {
            VerifyAction v = (VerifyAction) that;
            if (this.dateMs != v.dateMs) {
                return false;
            } else {
                return this.required == v.required;
            }
        }
    }

    public final int hashCode() {
        // Example: dateMs 0 and required true give 0 * 31 + 1231 = 1231.
        return Long.hashCode(this.dateMs) * 31 + Boolean.hashCode(this.required);
    }

    public final String toString() {
        return "Verify(dateMs=" + this.dateMs + ", required=" + this.required + ")";
    }
}
