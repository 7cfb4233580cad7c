/*
 * Recursive offset bounds over a graph of widget anchors. minSlack and maxSlack follow each
 * anchor's dependents in other runs, adding each dependent's margin to the offset, and keep the
 * least or greatest value reached. An anchor owned by a RootNode returns its offset unchanged. At
 * a run's end anchor (min) or start anchor (max), the walk also crosses the run by its size to the
 * opposite anchor.
 */
package unnamed;

import java.util.ArrayList;

public final class SlackCalculator {
    public DependencyRun owner;
    public ArrayList items;

    public static long minSlack(WidgetAnchor widgetAnchor, long offset) {
        DependencyRun owner = widgetAnchor.owner;
        ArrayList arrayList = widgetAnchor.dependents;
        if (owner instanceof RootNode) {
            return offset;
        }
        int size = arrayList.size();
        long result = offset;
        for (int i = 0; i < size; i++) {
            SolverPass pass = (SolverPass) arrayList.get(i);
            if (pass instanceof WidgetAnchor) {
                WidgetAnchor dependent = (WidgetAnchor) pass;
                // Dependents in the same run are skipped; the run's far side is reached only
                // through the size step below.
                if (dependent.owner != owner) {
                    result = Math.min(result, minSlack(dependent, dependent.margin + offset));
                }
            }
        }
        WidgetAnchor end = owner.end;
        WidgetAnchor start = owner.start;
        if (widgetAnchor != end) {
            return result;
        }
        // E.g. offset 100, size 30 and start margin 5 give shifted 70 and a candidate of 65, set
        // against the recursive minimum from the start anchor.
        long shifted = offset - owner.getSize();
        return Math.min(Math.min(result, minSlack(start, shifted)), shifted - start.margin);
    }

    public static long maxSlack(WidgetAnchor widgetAnchor, long offset) {
        DependencyRun owner = widgetAnchor.owner;
        ArrayList arrayList = widgetAnchor.dependents;
        if (owner instanceof RootNode) {
            return offset;
        }
        int size = arrayList.size();
        long result = offset;
        for (int i = 0; i < size; i++) {
            SolverPass pass = (SolverPass) arrayList.get(i);
            if (pass instanceof WidgetAnchor) {
                WidgetAnchor dependent = (WidgetAnchor) pass;
                if (dependent.owner != owner) {
                    result = Math.max(result, maxSlack(dependent, dependent.margin + offset));
                }
            }
        }
        WidgetAnchor start = owner.start;
        WidgetAnchor end = owner.end;
        if (widgetAnchor != start) {
            return result;
        }
        // Mirror of the end case: offset 100, size 30 and end margin 5 give shifted 130 and a
        // candidate of 125.
        long shifted = owner.getSize() + offset;
        return Math.max(Math.max(result, maxSlack(end, shifted)), shifted - end.margin);
    }
}
