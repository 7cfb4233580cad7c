/*
 * Each public method forwards its two arguments unchanged to Boxes.measurePolicy, so all five give
 * the same policy for the same alignment and flag and differ only in name.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose foundation's box measure policy (BoxKt.maybeCachedBoxMeasurePolicy, through Boxes) under
 * the names the app's hand-compiled boxes use.
 */
public final class BoxPolicies {
    /**
     * Private and empty, so the class has no instances; it holds only static forwarders and no
     * state.
     */
    private BoxPolicies() {
    }

    /**
     * With propagateMinConstraints true the box passes its incoming minimum constraints on to its
     * content; with false the content may measure smaller.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
