/*
 * Holds eight spacing modes for a cell layout and turns each into a float. It does this by handing
 * the mode the matching value from the SpacingValues provided through the SpacingKey.LOCAL
 * composition local. The constructor fills in defaults through a bit mask. resolvePadding combines
 * the outer horizontal and vertical spacings into padding. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class Modifier3 {

    public final SpacingMode horizontalOuterSpacing;
    public final SpacingMode verticalOuterSpacing;
    public final SpacingMode horizontalInnerSpacing;
    public final SpacingMode verticalInnerSpacing;
    public final SpacingMode horizontalItemSpacing;
    public final SpacingMode verticalItemSpacing;
    public final SpacingLookup topOuterSpacing;
    public final SpacingMode bottomOuterSpacing;

    /**
     * Bits 1, 2, 4, 8 and 16 default the first five modes, bit 64 defaults topOuterSpacing and bit
     * 128 bottomOuterSpacing, each to SpacingMode.None; no bit is read for 32. A mask of 129 (1 +
     * 128) defaults only horizontalOuterSpacing and bottomOuterSpacing.
     */
    public Modifier3(
            SpacingMode horizontalOuterSpacing,
            SpacingMode verticalOuterSpacing,
            SpacingMode horizontalInnerSpacing,
            SpacingMode verticalInnerSpacing,
            SpacingMode horizontalItemSpacing,
            SpacingLookup topOuterSpacing,
            SpacingMode bottomOuterSpacing,
            final int defaultsMask
    ) {
        // Each set bit makes the matching parameter take its default value
        if ((defaultsMask & 1) != 0) {
            horizontalOuterSpacing = SpacingMode.None;
        }
        if ((defaultsMask & 2) != 0) {
            verticalOuterSpacing = SpacingMode.None;
        }
        if ((defaultsMask & 4) != 0) {
            horizontalInnerSpacing = SpacingMode.None;
        }
        if ((defaultsMask & 8) != 0) {
            verticalInnerSpacing = SpacingMode.None;
        }
        if ((defaultsMask & 16) != 0) {
            horizontalItemSpacing = SpacingMode.None;
        }
        // verticalItemSpacing has no parameter and is always None; the same None value is reused
        // for the top and bottom defaults.
        SpacingMode verticalItemSpacing1 = SpacingMode.None;
        if ((defaultsMask & 64) != 0) {
            topOuterSpacing = verticalItemSpacing1;
        }
        if ((defaultsMask & 128) != 0) {
            bottomOuterSpacing = verticalItemSpacing1;
        }
        this.horizontalOuterSpacing = horizontalOuterSpacing;
        this.verticalOuterSpacing = verticalOuterSpacing;
        this.horizontalInnerSpacing = horizontalInnerSpacing;
        this.verticalInnerSpacing = verticalInnerSpacing;
        this.horizontalItemSpacing = horizontalItemSpacing;
        this.verticalItemSpacing = verticalItemSpacing1;
        this.topOuterSpacing = topOuterSpacing;
        this.bottomOuterSpacing = bottomOuterSpacing;
    }

    /**
     * Top and bottom outer spacing both read the verticalOuter value, so they differ only through
     * their own modes.
     */
    public final float resolveBottomOuterSpacing(final Composer composer) {
        // consume reads the SpacingValues currently provided in the composition, so the result
        // follows whatever value is provided above this point in the tree.
        return bottomOuterSpacing.get((
                (SpacingValues) composer.consume(SpacingKey.LOCAL)
        ).verticalOuter);
    }

    public final float resolveHorizontalInnerSpacing(final Composer composer) {
        return horizontalInnerSpacing.get((
                (SpacingValues) composer.consume(SpacingKey.LOCAL)
        ).horizontalInner);
    }

    public final float resolveHorizontalItemSpacing(final Composer composer) {
        return horizontalItemSpacing.get((
                (SpacingValues) composer.consume(SpacingKey.LOCAL)
        ).horizontalItem);
    }

    public final float resolveHorizontalOuterSpacing(final Composer $composer) {
        return horizontalOuterSpacing.get((
                (SpacingValues) $composer.consume(SpacingKey.LOCAL)
        ).horizontalOuter);
    }

    public final PaddingValues resolvePadding(
            final int $changed,
            final Composer $composer
    ) {
        // Outer horizontal spacing becomes the first and third arguments, and outer vertical the
        // second and fourth.
        final float horizontal = resolveHorizontalOuterSpacing($composer);
        final float vertical = resolveVerticalOuterSpacing($composer);
        return new PaddingSpec(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Modifier3)) {
            return false;
        }

        final Modifier3 that = (Modifier3) other;
        // Modes are compared by identity, while topOuterSpacing, typed as a SpacingLookup, is
        // compared with equals.
        return this.horizontalOuterSpacing == that.horizontalOuterSpacing
                && this.verticalOuterSpacing == that.verticalOuterSpacing
                && this.horizontalInnerSpacing == that.horizontalInnerSpacing
                && this.verticalInnerSpacing == that.verticalInnerSpacing
                && this.horizontalItemSpacing == that.horizontalItemSpacing
                && this.verticalItemSpacing == that.verticalItemSpacing
                && this.topOuterSpacing.equals(that.topOuterSpacing)
                && this.bottomOuterSpacing == that.bottomOuterSpacing;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; Hashing.combine
        // does the folding for the middle five.
        int result = this.horizontalOuterSpacing.hashCode() * 31;

        result = Hashing.combine(this.verticalOuterSpacing, result, 31);
        result = Hashing.combine(this.horizontalInnerSpacing, result, 31);
        result = Hashing.combine(this.verticalInnerSpacing, result, 31);
        result = Hashing.combine(this.horizontalItemSpacing, result, 31);
        result = Hashing.combine(this.verticalItemSpacing, result, 31);
        result = (this.topOuterSpacing.hashCode() + result) * 31;

        return this.bottomOuterSpacing.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CellSpacing(horizontalOuterSpacing=" + this.horizontalOuterSpacing
                + ", verticalOuterSpacing=" + this.verticalOuterSpacing
                + ", horizontalInnerSpacing=" + this.horizontalInnerSpacing
                + ", verticalInnerSpacing=" + this.verticalInnerSpacing
                + ", horizontalItemSpacing=" + this.horizontalItemSpacing
                + ", verticalItemSpacing=" + this.verticalItemSpacing
                + ", topOuterSpacing=" + this.topOuterSpacing
                + ", bottomOuterSpacing=" + this.bottomOuterSpacing
                + ")";
    }

    public final float resolveTopOuterSpacing(final Composer composer) {
        return topOuterSpacing.get(
                ((SpacingValues) composer.consume(SpacingKey.LOCAL)).verticalOuter
        );
    }

    public final float resolveVerticalInnerSpacing(final Composer composer) {
        return verticalInnerSpacing.get((
                (SpacingValues) composer.consume(SpacingKey.LOCAL)
        ).verticalInner);
    }

    public final float resolveVerticalOuterSpacing(final Composer composer) {
        return verticalOuterSpacing.get((
                (SpacingValues) composer.consume(SpacingKey.LOCAL)
        ).verticalOuter);
    }

}
