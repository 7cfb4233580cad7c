/*
 * Measure policy whose kind picks its behaviour. Kind 0 measures every child with the incoming
 * constraints and sizes the layout to the largest child, adjusted by the constraints. Any other
 * kind throws. UNDEFINED is a kind-0 instance whose message goes to the y46 base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends y46 {

    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);

    public final byte kind;

    public UndefinedMeasurePolicy(String str, byte kind) {
        super(str);
        this.kind = kind;
    }

    @Override
    public final vv6 b(wv6 scope, List measurables, long constraints) {
        switch (kind) {
            case 0: {
                int size = measurables.size();
                if (size == 0) {
                    // With no children, the size is taken from the constraints through d12.k and
                    // d12.j.
                    return wv6.e0(scope, d12.k(constraints), d12.j(constraints), new w99((byte) 9));
                }
                if (size == 1) {
                    // A single child is measured directly, and its width and height go through
                    // f12.g and f12.f.
                    ak8 placeable = ((qv6) measurables.get(0)).y(constraints);
                    return wv6.e0(scope, f12.g(placeable.d, constraints), f12.f(placeable.e, constraints), new g2(placeable, (byte) 13));
                }
                ArrayList placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();
                int maxWidth = 0;
                int maxHeight = 0;
                // Every child gets the same constraints, and the largest width and height are kept
                // separately. Children of 40x10 and 20x30 give 40x30 before the constraint step.
                for (int i = 0; i < count; i++) {
                    ak8 placeable = ((qv6) measurables.get(i)).y(constraints);
                    maxWidth = Math.max(placeable.d, maxWidth);
                    maxHeight = Math.max(placeable.e, maxHeight);
                    placeables.add(placeable);
                }
                return wv6.e0(scope, f12.g(maxWidth, constraints), f12.f(maxHeight, constraints), new qp(placeables, (byte) 6));
            }
            default:
                // Any kind other than 0 fails as soon as measurement is requested.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
