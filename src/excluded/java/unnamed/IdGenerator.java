/*
 * Produces a sequence of ids. The first generate call sets current to start, each later call adds
 * step, and id becomes the prefix plus that number: for structId 7, start 10 and step 5 the ids
 * are "7/10", then "7/15". Integer.MIN_VALUE in current means nothing was generated yet, and both
 * require methods fail in that state.
 */
package unnamed;

public final class IdGenerator {

    public final int start;
    public final String prefix;
    public final short step;
    public String id;
    public int current;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step, (byte) 0);
    }

    // Every variant builds the same generator.
    public IdGenerator(int structId, int start, int step, byte variant) {
        this.prefix = structId == Integer.MIN_VALUE ? "" : structId + "/";
        this.start = start;
        // The step is narrowed to short, so 70000 is stored as 4464.
        this.step = (short) step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public final void generateNewId2() {
        this.current =
                this.current == Integer.MIN_VALUE ? this.start : this.current + this.step;
        this.id = this.prefix + this.current;
    }

    public final void generateNewIdFormatted() {
        int nextId = this.current == Integer.MIN_VALUE ? this.start : this.current + this.step;

        this.current = nextId;
        this.id = TagsKt.prefixed(nextId, this.prefix);
    }

    public final void requireGenerated() {
        if (this.current == Integer.MIN_VALUE) {

            Preconditions2.fail("generateNewId() must be called before retrieving ids.");
        }
    }

    public final void requireGeneratedOrThrow() {
        if (this.current == Integer.MIN_VALUE) {

            Preconditions2.fail("generateNewId() must be called before retrieving ids.");
        }
    }
}
