/*
 * Lazily filters an iterator so only matching elements come out. Mode 0 keeps elements for which
 * the ou8 predicate's apply returns true; mode 1 walks the vya's e collection and keeps elements
 * contained in its i collection. hasNext finds and caches the next match in i and records progress
 * in e, while next hands out the cached item and resets e so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;

public final class ql5 extends myc {

    /**
     * 0 selects the predicate search and any other value the containment search; only the
     * constructors set it.
     */
    public byte t;
    public Object w;
    public Iterator v;
    public Object i;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int e = 2;

    public ql5(Iterator iterator, ou8 predicate) {
        this();
        this.t = 0;
        this.v = iterator;
        this.w = predicate;
    }

    public ql5(vya collection) {
        this();
        this.t = 1;
        this.w = collection;
        // The source iterator is taken once, at construction, from the vya's e collection.
        this.v = collection.e.iterator();
    }

    @Override
    public final boolean hasNext() {

        int state = this.e;

        // State 4 is written before each search, so a predicate that throws leaves it there and
        // every later call reaches this branch.
        if (state == 4) {
            ResultMapper.throwIllegalState();
            return false;
        }

        // Case 0 answers true and case 2 false without touching the source, so repeated hasNext
        // calls after a match do not advance.
        switch (BitUtil.ordinalOf(state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:

                this.e = 4;
                byte mode = this.t;

                Object filter = this.w;
                Iterator source = this.v;
                Object found = null;

                switch (mode) {
                    case 0:
                        while (true) {
                            if (!source.hasNext()) {
                                this.e = 3;
                                break;
                            }
                            Object next = source.next();
                            if (((ou8) filter).apply(next)) {
                                found = next;
                                break;
                            }
                        }
                        break;
                    default:
                        while (true) {
                            if (!source.hasNext()) {
                                this.e = 3;
                                break;
                            }
                            Object next = source.next();
                            if (((vya) filter).i.contains(next)) {
                                found = next;
                                break;
                            }
                        }
                        break;
                }

                // found stays null when the source runs out, so i is null in the done state.
                this.i = found;
                if (this.e == 3) {
                    return false;
                }
                this.e = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Back to state 2 so the next hasNext looks for a new match; i is cleared so no
            // reference to the returned item is kept.
            this.e = 2;
            Object item = this.i;
            this.i = null;
            return item;
        } else {
            MultiRoleAdapter.throwNoSuchElement();
            return null;
        }
    }

    public ql5() {
        super((byte) 0);
    }
}
