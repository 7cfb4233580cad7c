/*
 * Holds a permutation of 0..n−1 together with its inverse and its own Random, and grows it by
 * random insertion. Each call returns a new map whose fresh Random is seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class PermutationMap {
    public final int[] permutation;
    public final Random random;
    public final int[] inverse;

    public PermutationMap(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;
        this.inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; i++) {
            // Requires distinct values in 0..length−1; a value outside that range throws
            // ArrayIndexOutOfBoundsException.
            this.inverse[permutation[i]] = i;
        }
    }

    public PermutationMap() {
        this((Random) new Random());
    }

    public PermutationMap(Random random) {
        this(new int[0], random);
    }

    // Returns a copy with count new entries inserted at random positions in random order.
    public final PermutationMap withInsertions(int count) {
        int[] positions = new int[count];
        int[] newValues = new int[count];
        for (int i = 0; i < count; i++) {
            positions[i] = this.random.nextInt(this.permutation.length + 1);
            int swapIndex = this.random.nextInt(i + 1);
            // Inside-out shuffle: after the loop, newValues holds 0..count−1 in random order.
            newValues[i] = newValues[swapIndex];
            newValues[swapIndex] = i;
        }
        Arrays.sort(positions);
        int[] result = new int[(this.permutation.length + count)];
        int inserted = 0;
        int source = inserted;
        for (int index = source; index < this.permutation.length + count; index++) {
            // Example: permutation [1,0], count 1 and drawn position 1 give [1+1, new 0, 0+1] =
            // [2,0,1]. Old values shift up by count, and new ones take 0..count−1.
            if (inserted >= count || source != positions[inserted]) {
                int value = this.permutation[source];
                result[index] = value;
                if (value >= 0) {
                    result[index] = this.permutation[source] + count;
                }
                source++;
            } else {
                result[index] = newValues[inserted];
                inserted++;
            }
        }
        return new PermutationMap(result, new Random(this.random.nextLong()));
    }
}
