/*
 * MediaProgress built with zero for all three of its constructor values.
 */
package unnamed;

public final class ZeroedStateHolder extends MediaProgress {
    public ZeroedStateHolder() {
        super(new LongValue(0L), new Position(0L), new LongValue(0L));
    }
}
