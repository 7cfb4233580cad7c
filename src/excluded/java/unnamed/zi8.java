/*
 * Iterates forward and backward over elements split between a trie, walked by the wnc iterator v,
 * and a tail array t; positions past the trie's elements are read from t.
 */
package unnamed;

public final class zi8 extends x2 {
    public final Object[] t;
    public final wnc v;

    public zi8(int index, int size, int trieHeight, Object[] root, Object[] tail) {
        super(index, size, (byte) 0);
        this.t = tail;
        // Number of elements stored in the trie, the rest lives in the tail
        int trieSize = size - 1 & ~0x1f;
        // For size 70, trieSize is 69 & ~31 = 64, so an index of 66 is clamped to 64 and positions
        // 64 to 69 come from t; for size 32, trieSize is 0, so all 32 elements sit in t.
        int trieIndex = index > trieSize ? trieSize : index;
        v = new wnc(root, trieIndex, trieSize, trieHeight);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            wnc trie = this.v;
            if (trie.hasNext()) {
                e++;
                return trie.next();
            }
            int tailIndex = e++ - trie.i;
            return t[tailIndex];
        }
        uic.f();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.e;
            wnc trie = this.v;
            int trieSize = trie.i;
            if (index > trieSize) {
                index--;
                this.e = index;
                return t[index - trieSize];
            }
            index--;
            this.e = index;
            return trie.previous();
        }
        uic.f();
        return null;
    }
}
