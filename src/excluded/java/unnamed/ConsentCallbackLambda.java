/*
 * Handles one callback argument in one of four ways chosen by variant. It either forwards a bf6
 * result, with holder's y30, to qa2.v, or forwards a non-null bf6 to q39.e, or wraps an s30 or sh5
 * failure in a48 and passes it to the y30's a method. Every branch returns Unit.INSTANCE, and the
 * cast in each branch assumes the caller passes the type that branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentCallbackLambda implements Function1 {
    public final byte variant;
    public final n9c holder;

    public ConsentCallbackLambda(q39 owner, n9c holder, byte b) {
        this.variant = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
            case 16: {
                bf6 result = (bf6) obj;
                qa2.v(result, (y30) this.holder.v);
                return Unit.INSTANCE;
            }
            case 1:
            case 4:
            case 6:
            case 7: {
                s30 failure = (s30) obj;
                ((y30) this.holder.v).a(new a48(failure));
                return Unit.INSTANCE;
            }
            case 11:
            case 12: {
                bf6 result = (bf6) obj;
                // Only variants 11 and 12 check for null; a null result produces no call at all.
                if (result != null) {
                    q39.e(this.holder, result);
                }
                return Unit.INSTANCE;
            }
            default: {
                sh5 failure = (sh5) obj;
                ((y30) this.holder.v).a(new a48(failure));
                return Unit.INSTANCE;
            }
        }
    }

    public ConsentCallbackLambda(n9c holder, byte b) {
        this.variant = b;
        this.holder = holder;
    }
}
