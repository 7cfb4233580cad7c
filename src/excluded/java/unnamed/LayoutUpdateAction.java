/*
 * Zero-argument lambda that logs a debug tracker update for the stored config and alpha in the
 * view's scope, then passes a LayoutStateUpdate built from the same three values to
 * getOrCreateWith on the view, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutUpdateAction extends Lambda implements Function0
{
    public final LayoutState view;
    public final PageTracker config;
    public final float targetAlpha;
    
    public LayoutUpdateAction(final LayoutState view, final PageTracker config, final float targetAlpha) {
        // Arity 0 matches the Function0 interface that invoke implements.
        super(0);
        this.view = view;
        this.config = config;
        this.targetAlpha = targetAlpha;
    }
    
    @Override
    public final Object invoke() {
        final LayoutState view = this.view;
        ComposeUtil.logDebug(view.scope, new TrackerUpdate(this.config, this.targetAlpha));
        SharedHelpers.getOrCreateWith(view, new LayoutStateUpdate(view, this.config, this.targetAlpha));
        return Unit.INSTANCE;
    }
}
