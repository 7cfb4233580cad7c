/*
 * Links a dependency node h to anchors of widget b and its parent U, choosing the axis from an
 * orientation value. Once linked, apply resolves h's value from its first dependency scaled by a
 * ratio. apply reads h.l.get(0), which updateTargets supplies.
 */
package unnamed;

public final class BarrierRule extends DependencyRun {
    @Override
    public void apply(SolverPass solverPass) {
        WidgetAnchor widgetRun = this.h;
        // Runs only when h.c is true and h.j is false; otherwise apply changes nothing.
        if (widgetRun.c && !widgetRun.j) {
            LayoutParams layoutParams = (LayoutParams) this.b;
            // Adding 0.5f before the int cast rounds to nearest for non-negative products: a
            // source g of 200 with r0 of 0.253 gives 50.6 + 0.5 = 51.1, stored as 51.
            widgetRun.d((int) (((WidgetAnchor) widgetRun.l.get(0)).g * layoutParams.r0 + 0.5f));
        }
    }

    @Override
    public void updateTargets() {
        LayoutWidget layoutWidget = this.b;
        LayoutParams layoutParams = (LayoutParams) layoutWidget;
        int beginOffset = layoutParams.s0;
        int endOffset = layoutParams.t0;
        int orientation = layoutParams.v0;
        WidgetAnchor widgetRun = this.h;
        // Orientation 1 uses the d anchors of U and b; any other value uses the e anchors, with
        // the same three cases.
        if (orientation == 1) {
            // A begin offset wins over an end offset when both are set; -1 marks an unset offset.
            if (beginOffset != -1) {
                widgetRun.l.add(layoutWidget.U.d.h);
                // Each link is recorded on both sides: the parent anchor goes into h.l and h goes
                // into that anchor's k list.
                this.b.U.d.h.k.add(widgetRun);
                widgetRun.f = beginOffset;
            } else if (endOffset != -1) {
                widgetRun.l.add(layoutWidget.U.d.i);
                this.b.U.d.i.k.add(widgetRun);
                // The end offset is stored negated, so an end offset of 20 yields f = -20 from the
                // i anchor.
                widgetRun.f = -endOffset;
            } else {
                // With neither offset set, h.b is flagged and h hangs off the i anchor, with f
                // left as it was.
                widgetRun.b = true;
                widgetRun.l.add(layoutWidget.U.d.i);
                this.b.U.d.i.k.add(widgetRun);
            }
            connectTo(this.b.d.h);
            connectTo(this.b.d.i);
            return;
        }
        if (beginOffset != -1) {
            widgetRun.l.add(layoutWidget.U.e.h);
            this.b.U.e.h.k.add(widgetRun);
            widgetRun.f = beginOffset;
        } else if (endOffset != -1) {
            widgetRun.l.add(layoutWidget.U.e.i);
            this.b.U.e.i.k.add(widgetRun);
            widgetRun.f = -endOffset;
        } else {
            widgetRun.b = true;
            widgetRun.l.add(layoutWidget.U.e.i);
            this.b.U.e.i.k.add(widgetRun);
        }
        connectTo(this.b.e.h);
        connectTo(this.b.e.i);
    }

    /**
     * Adds run to h.k and h to run.l, the reverse of how parent anchors are linked in
     * updateTargets.
     */
    public final void connectTo(WidgetAnchor widgetRun) {
        WidgetAnchor widgetRun2 = this.h;
        widgetRun2.k.add(widgetRun);
        widgetRun.l.add(widgetRun2);
    }

    public BarrierRule(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }
}
