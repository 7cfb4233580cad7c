/*
 * Holds a static lookup table indexed over NodeLayoutState. It is filled once when the class is
 * initialized and then shared read-only by every switch that uses it.
 */
package unnamed;

public abstract class ModeSwitchMap {

    public static final int[] $SwitchMap$unnamed$NodeLayoutState;

    static {
        // The table is sized to the enum's value count, and every slot starts at 0.
        int[] is = new int[NodeLayoutState.values().length];
        try {
            NodeLayoutState measuring = NodeLayoutState.Measuring;
            // Slot 4 is the only slot that is ever set. If the Measuring constant cannot be
            // resolved, the NoSuchFieldError is swallowed and every slot stays 0.
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NodeLayoutState = is;
    }
}
