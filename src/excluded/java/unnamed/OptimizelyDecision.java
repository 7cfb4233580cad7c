/*
 * Immutable value object for one decision result on a flag. It gives field-by-field equality, a
 * hash built from all seven fields, and a readable string form. createSimple builds the disabled
 * case, which carries only a flag key, a user context and one reason. Equality allows null in any
 * field, but hashCode reads variables, userContext and reasons without null checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OptimizelyDecision {

    public final String variationKey;

    public final boolean enabled;

    public final JsonConfig variables;

    public final String ruleKey;

    public final String flagKey;

    public final DecisionUserContext userContext;

    public final List<String> reasons;

    public OptimizelyDecision(String variationKey,
                              boolean enabled,
                              JsonConfig variables,
                              String ruleKey,
                              String flagKey,
                              DecisionUserContext userContext,
                              List<String> reasons) {

        this.variationKey = variationKey;
        this.enabled = enabled;
        this.variables = variables;
        this.ruleKey = ruleKey;
        this.flagKey = flagKey;
        this.userContext = userContext;
        this.reasons = reasons;
    }

    /**
     * Returns true for the same reference, including two nulls, and otherwise defers to
     * a.equals(b). A null a with a non-null b gives false.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Builds a disabled decision with no variation or rule key, an empty variables map, and a
     * one-element fixed-size reason list.
     */
    public static OptimizelyDecision createSimple(String flagKey,
                                                  DecisionUserContext userContext,
                                                  String reason) {
        return new OptimizelyDecision(null, false, new JsonConfig(Collections.EMPTY_MAP), null, flagKey, userContext, Arrays.asList(reason));
    }

    @Override
    public boolean equals(Object o) {
        // The exact class is compared rather than instanceof, so an object of any other class is
        // never equal.
        if (o == null || o.getClass() != OptimizelyDecision.class) return false;
        if (o != this) {
            OptimizelyDecision otherObj = (OptimizelyDecision) o;
            // The boolean enabled fields are boxed before the comparison, and the comparison stops
            // at the first field that differs.
            return equalsNullable(variationKey, otherObj.variationKey)
                    && equalsNullable(enabled, otherObj.enabled)
                    && equalsNullable(variables, otherObj.variables)
                    && equalsNullable(ruleKey, otherObj.ruleKey)
                    && equalsNullable(flagKey, otherObj.flagKey)
                    && equalsNullable(userContext, otherObj.userContext)
                    && equalsNullable(reasons, otherObj.reasons);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Precondition: variables, userContext and reasons must be non-null here, because the hash
        // dereferences them directly. Null is tolerated only for the two key fields.
        int result = variationKey != null ? variationKey.hashCode() : 0;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + variables.hashCode();
        result = 31 * result + (ruleKey != null ? ruleKey.hashCode() : 0);
        // Folds flagKey into the running hash through HashUtils.combine; userContext is then added
        // to it on the next line without a multiplier.
        result = HashUtils.combine(31 * result, 31, flagKey);
        result = result + userContext.hashCode();
        result = 31 * result + reasons.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The enabled value is appended twice, once after variationKey and again after
        // userContext.
        StringBuilder builder = new StringBuilder("OptimizelyDecision {variationKey='").append(variationKey)
                .append("', enabled='").append(enabled)
                .append("', variables='").append(variables)
                .append("', ruleKey='").append(ruleKey)
                .append("', flagKey='").append(flagKey)
                .append("', userContext='").append(userContext)
                .append("', enabled='").append(enabled)
                .append("', reasons='");
        // Passes the reasons list and the closing text to BitUtil.appendAndFinish, and returns its
        // result as the final string.
        return BitUtil.appendAndFinish(builder, reasons, "'}");
    }
}
