/*
 * Node that looks up an owner through ngc.w and hands it the hover icon via vo.a.a, doing nothing
 * when no owner is found.
 */
package unnamed;

public final class PointerHoverIconModifier extends e45 {

    @Override
    public final void W0(bq8 value) {
        cq8 providedVal = (cq8) ngc.w(this, fw1.w);

        if (providedVal != null) {
            go owner = (go) providedVal;
            bq8 icon = value;
            // A null icon falls back to ou4.f.
            if (value == null) {
                bq8.a.getClass();
                icon = ou4.f;
            }
            vo.a.a(owner.b, icon);
        }
    }

    @Override
    public final Object o() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(gs scope, u93 parent) {
        super(scope, parent);
    }
}
