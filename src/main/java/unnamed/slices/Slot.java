package unnamed.slices;

import unnamed.SlotSpec;

/**
 * A slice list's slot that shows one promo (SpacingResolver.toSlot). The first-commit Slot in
 * package unnamed (an item paired with its index) is another shape; the slice lists reach this one
 * through their import line.
 */
public final class Slot implements SlotSpec {
    public final Object promo;

    public Slot(Object promo) {
        this.promo = promo;
    }
}
