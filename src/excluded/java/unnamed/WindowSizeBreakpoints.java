/*
 * Exposes a shared set of three width breakpoints, at 0, 600 and 840, built once when the class is
 * first loaded.
 */
package unnamed;

import java.util.Set;

public abstract class WindowSizeBreakpoints {
    public static final Set breakpoints = ArrayUtil.setOf(new WidthBreakpoint[]{new WidthBreakpoint(0.0F), new WidthBreakpoint(600.0F), new WidthBreakpoint(840.0F)});

    static {
        ArrayUtil.setOf(new WidthBreakpoint[]{new WidthBreakpoint(0.0F), new WidthBreakpoint(600.0F), new WidthBreakpoint(840.0F), new WidthBreakpoint(1200.0F), new WidthBreakpoint(1600.0F)});
    }
}
