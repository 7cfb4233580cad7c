/*
 * Takes the Placeable returned by measurer.y and packs y.d into the high 32 bits and y.e into the
 * low 32 bits of one long. When constraints.a0() is false, that size is used as is if there is no
 * memoizer, or replaced by a value produced through memoizer.a; it is then stored in cachedBounds.
 * The placeable and size go into the first slot when a0() is true and the second otherwise. Each
 * slot has its own ChangeListener, which is passed with the unpacked size to Constraints4.e0.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class MeasureCacheNode extends pj5 {
    public MutableValueState valueState;
    public Callbacks callbacks;
    public ValueCache memoizer;
    public long cachedBounds;
    public final ChangeListener firstListener;
    public Placeable firstCachedPair;
    public long firstCachedValue;
    public final ChangeListener secondListener;
    public Placeable secondCachedPair;
    public long secondCachedValue;

    public MeasureCacheNode(ValueCache memoizer, MutableValueState valueState, Callbacks callbacks) {
        super((byte) 1);
        this.memoizer = memoizer;
        this.valueState = valueState;
        this.callbacks = callbacks;
        this.firstCachedValue = 0L;
        this.secondCachedValue = 0L;
        this.firstListener = new ChangeListener(this, (byte) 1);
        this.secondListener = new ChangeListener(this, (byte) 0);
        this.cachedBounds = -9223372034707292160L;
    }

    @Override
    public final void P0() {
        // P0 restores the same constant the constructor sets, returning cachedBounds to its
        // initial value.
        this.cachedBounds = -9223372034707292160L;
    }

    @Override
    public final MeasureResult c(Constraints4 constraints, LayoutMeasurer measurer, long measureable) {
        // Width in the high 32 bits, height in the low 32 bits
        long width;
        Placeable y = measurer.y(measureable);

        if (constraints.a0()) {
            // y.e is masked with 0xFFFFFFFFL so a negative int does not sign-extend over the high
            // half; d=10 and e=20 give 0x0000000A00000014.
            width = ((long) y.d << 32) | (y.e & 0xFFFFFFFFL);
        } else if (this.memoizer == null) {
            int width2 = y.d;
            width = ((long) width2 << 32) | (y.e & 0xFFFFFFFFL);
            this.cachedBounds = width;
        } else {
            int width3 = y.d;
            long packedSize = ((long) width3 << 32) | (y.e & 0xFFFFFFFFL);
            // Both SpecLambda instances capture this node and the packed size and differ only by
            // their byte tag. memoizer.a takes them as its first and fourth arguments. Its
            // result's value is read as a PackedDensity, and that a becomes the reported size.
            SpecLambda factory = new SpecLambda(this, packedSize, (byte) 0);
            SpecLambda writer = new SpecLambda(this, packedSize, (byte) 1);
            CachedResult cachedResult = this.memoizer.a(factory, null, null, writer);
            width = ((PackedDensity) cachedResult.getValue()).a;
            this.cachedBounds = ((PackedDensity) cachedResult.getValue()).a;
        }

        if (constraints.a0()) {
            this.firstCachedPair = y;
            this.firstCachedValue = width;
            // The long is split back into two ints, high half first, to pass to e0.
            return Constraints4.e0(constraints, (int) (width >> 32), (int) (width & 0xFFFFFFFFL), this.firstListener);
        } else {
            this.secondCachedPair = y;
            this.secondCachedValue = width;
            return Constraints4.e0(constraints, (int) (width >> 32), (int) (width & 0xFFFFFFFFL), this.secondListener);
        }
    }
}
