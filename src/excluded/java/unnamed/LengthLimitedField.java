/*
 * Parses a run of decimal digits within a length window and stores the number through a
 * MapPutIfAbsent codec. The constructor records the bounds; when min and max are equal, it passes
 * that fixed length to BaseField and requires it to lie in 1..9. parseField checks the span length
 * against maxLength and then minLength, builds the value digit by digit, optionally negates it,
 * and reports the codec's answer.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class LengthLimitedField extends BaseField {
    public final Integer minLength;
    public final Integer maxLength;
    public final MapPutIfAbsent valueCodec;
    public final boolean allowNegative;

    public LengthLimitedField(Integer minLength, Integer maxLength, MapPutIfAbsent valueCodec, String fieldName, boolean allowNegative) {
        // A fixed length is recognised only when both bounds are equal; otherwise BaseField gets
        // null. minLength must be non-null here because equals is called on it.
        super(minLength.equals(maxLength) ? minLength : null, fieldName);
        Integer presetValue = minLength.equals(maxLength) ? minLength : null;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.valueCodec = valueCodec;
        this.allowNegative = allowNegative;
        if (presetValue != null) {
            // Only a fixed length is range-checked. The widest allowed length, nine digits, tops
            // out at 999,999,999, which fits in an int.
            IntProgression validLengths = new IntRange(1, 9, 1);
            int length = presetValue;
            if (1 > length || length > validLengths.getLast()) {
                Validation.fail(fieldName, ": ", presetValue, "Invalid length for field ");
                throw null;
            }
        }
    }

    @Override
    public final FieldResult parseField(int start, int end, Object sink, String input) {
        Integer maxLength = this.maxLength;
        // A null maxLength means there is no upper bound. A span that is too long returns a Scope
        // holding the limit with code 5, and one that is too short returns the minimum with code
        // 4.
        if (maxLength != null && end - start > maxLength) {
            return new Scope(maxLength, (byte) 5);
        }
        if (end - start < this.minLength) {
            return new Scope(this.minLength, (byte) 4);
        }
        int accumulated = 0;
        Integer parsedValue;
        for (int i = start; ; i++) {
            if (i >= end) {
                parsedValue = accumulated;
                break;
            }
            // Each character is taken as a digit by subtracting '0' (48). For example, "407"
            // builds 4, then 40, then 407.
            accumulated = accumulated * 10 + (input.charAt(i) - 48);
            // A negative total means the digits overflowed an int.
            if (accumulated < 0) {
                parsedValue = null;
                break;
            }
        }
        // An overflowed value yields ComposeHost.NOT_FOUND without touching the sink.
        if (parsedValue == null) return ComposeHost.NOT_FOUND;
        // When allowNegative is set, the parsed value is always negated, so 407 is stored as -407.
        if (this.allowNegative) parsedValue = -parsedValue;
        Object result = this.valueCodec.putIfAbsent(sink, parsedValue);
        // A null answer from putIfAbsent returns null; any other value is wrapped in a FieldValue.
        return result == null ? null : new FieldValue(result);
    }
}
