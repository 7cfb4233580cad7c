package unnamed;

import java.util.Random;

/**
 * Adapts a java.util.Random from subclasses to RandomSource2's methods, each call going to the
 * object random() returns.
 */
public abstract class RandomSource extends RandomSource2 {
    public RandomSource() {
        super(0);
    }

    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits. The mask is all ones for positive counts and 0 for 0, so
        // bitCount 0 yields 0 instead of the whole int a 32-bit shift would leave.
        return random().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final double nextDouble2() {
        return random().nextDouble();
    }

    @Override
    public final int nextIntValue() {
        return random().nextInt();
    }

    @Override
    public final int nextBounded(int upperBound) {
        return random().nextInt(upperBound);
    }

    @Override
    public final long nextLongValue() {
        return random().nextLong();
    }

    public RandomSource(int i) {
        super(0);
    }
}
