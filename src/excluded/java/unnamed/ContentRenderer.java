/*
 * A Compose content lambda whose behaviour is picked by the variant byte set at construction.
 * Variants 0 and 2 render a bv0 item through ViewRefresher.c or gr1.b, reading its optional image
 * and details fields null-safely. Variant 1 and any other value re-invoke u6g.b or Operations.i
 * with the same four captured values. The three Function0 values are passed unchanged to whichever
 * call runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final byte variant;
    public final bv0 this$0;
    public final Function0 this$1;
    public final Function0 this$2;
    public final Function0 this$3;

    public ContentRenderer(bv0 item, Function0 first, Function0 second, Function0 third, byte b) {
        this.variant = b;
        this.this$0 = item;
        this.this$1 = first;
        this.this$2 = second;
        this.this$3 = third;
    }

    /**
     * Behaves the same as the other constructor; the int argument is not stored.
     */
    public ContentRenderer(bv0 item, Function0 first, Function0 second, Function0 third, int i, byte b) {
        this.variant = b;
        this.this$0 = item;
        this.this$1 = first;
        this.this$2 = second;
        this.this$3 = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return F(obj, obj2);
    }

    public final Object F(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of changed decide this check. For changed = 2, (2 & 3) !=
                // 2 is false, so the composer may skip the body and jump to the group end. For
                // changed = 0 the check is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    bv0 item = this.this$0;
                    BillboardImage billboardImage = item.c;
                    // The image source fields are read only when item.c is non-null; otherwise
                    // both arguments are null. The details fields below likewise become null when
                    // item.h is null.
                    String sourceValue = billboardImage != null ? billboardImage.source.a : null;
                    List sourceList = billboardImage != null ? billboardImage.source.b : null;
                    q81 details = item.h;
                    ViewRefresher.c(item.a, sourceValue, sourceList, item.d, item.e, item.f, item.g, details != null ? details.a : null, details != null ? details.c : null, item.k, this.this$1, this.this$2, this.this$3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked. The call gets the fixed value
                // updateChangedFlags(1) instead of the caller's flags.
                u6g.b(this.this$0, this.this$1, this.this$2, this.this$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    bv0 item = this.this$0;
                    String title = item.a;
                    String subtitle = item.d;
                    TitleBadge titleBadge = item.e;
                    Topic4 topic4 = item.f;
                    String label = item.g;
                    q81 details = item.h;
                    String detailsFirst = details != null ? details.a : null;
                    String detailsSecond = details != null ? details.c : null;
                    // The trailing content is a lambda remembered under a fixed key that wraps a
                    // d2 built from the same item. The two 0.0f arguments and the final flag value
                    // are passed as constants.
                    gr1.b(title, subtitle, titleBadge, topic4, label, detailsFirst, detailsSecond, ComposableLambdas.remember(-1886346941, new d2(item, (byte) 6), composer), 0.0f, 0.0f, this.this$1, this.this$2, this.this$3, composer, 12582912);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Operations.i(this.this$0, this.this$1, this.this$2, this.this$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
