/*
 * A predicate over one input. It resolves a number from the input using resolver and args, then
 * compares it with threshold using the comparison chosen by kind, and returns a Boolean. Both
 * numbers are compared as longs, so fractions are cut off: 2.9 equals 2. Ordering kinds treat a
 * null resolved value as 0, while the equality and inequality kinds give false on null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComparisonPredicate extends Lambda implements Function1 {
    public final byte kind;
    public final List args;
    public final FunctionBuilder resolver;
    public final Number threshold;

    public ComparisonPredicate(FunctionBuilder functionBuilder, List list, Number number, byte b) {
        super(1);
        this.kind = b;
        this.resolver = functionBuilder;
        this.args = list;
        this.threshold = number;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = true;
        Number number = this.threshold;
        List list = this.args;
        FunctionBuilder functionBuilder = this.resolver;
        boolean z2 = false;
        switch (b) {
            // Kind 0: value equals threshold. A null value gives false.
            case 0:
                Number number2 = (Number) functionBuilder.resolve(obj, list);
                if (number2 == null || number2.longValue() != number.longValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            // Kind 1 gives value >= threshold. Null acts as 0, so threshold 0 gives true and
            // threshold 1 gives false.
            case 1:
                Number number3 = (Number) functionBuilder.resolve(obj, list);
                if (!(number3 != null ? number3.longValue() < number.longValue() : number.longValue() > 0)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            // Kind 2 gives value > threshold. With a null value, threshold -1 gives true and
            // threshold 0 gives false.
            case 2:
                Number number4 = (Number) functionBuilder.resolve(obj, list);
                if (!(number4 != null ? number4.longValue() <= number.longValue() : number.longValue() >= 0)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            // Kind 3 gives value <= threshold. With a null value, the result is true for any
            // threshold of 0 or more.
            case 3:
                Number number5 = (Number) functionBuilder.resolve(obj, list);
                if (!(number5 != null ? number5.longValue() > number.longValue() : number.longValue() < 0)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            // Kind 4 gives value < threshold. With a null value, the result is true only for a
            // positive threshold.
            case 4:
                Number number6 = (Number) functionBuilder.resolve(obj, list);
                if (!(number6 != null ? number6.longValue() >= number.longValue() : number.longValue() <= 0)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            // Any other kind: value differs from threshold. A null value gives false, so this kind
            // is not the exact negation of kind 0.
            default:
                Number number7 = (Number) functionBuilder.resolve(obj, list);
                if (number7 != null && number7.longValue() != number.longValue()) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }
}
